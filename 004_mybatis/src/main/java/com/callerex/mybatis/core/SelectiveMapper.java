/*
 * Mapper methods that take a map from column names to values. SelectiveProvider.dynamicSQL builds
 * their SQL when the statement is set up.
 */
package com.callerex.mybatis.core;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * useCache=false keeps results of these statements out of the MyBatis second-level cache.
 * useGeneratedKeys=false means no generated keys are read back after the update.
 */
public interface SelectiveMapper<T> {
	
	/**
	 * 通用的更新操作
	 * @param params 参数，map的具体参数为数据库字段名称，不是实体的变量
	 * @return
	 */
	@UpdateProvider(type = SelectiveProvider.class, method = "dynamicSQL")
    @Options(useCache = false, useGeneratedKeys = false)
	int updateBySelective(Map<String, ?> params);
	
	/**
	 * 通用的查询操作
	 * @param params 参数，map的具体参数为数据库字段名称，不是实体的变量
	 * @return
	 */
	@SelectProvider(type = SelectiveProvider.class, method = "dynamicSQL")
    @Options(useCache = false, useGeneratedKeys = false)
    T selectOneBySelective(Map<String, ?> params);
	
	/**
	 * 通用的查询操作
	 * @param params 参数，map的具体参数为数据库字段名称，不是实体的变量
	 * @return
	 */
	@SelectProvider(type = SelectiveProvider.class, method = "dynamicSQL")
    @Options(useCache = false, useGeneratedKeys = false)
    List<T> selectBySelective(Map<String, ?> params);
}
