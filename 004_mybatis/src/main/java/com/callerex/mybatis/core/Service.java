package com.callerex.mybatis.core;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.exceptions.TooManyResultsException;

import tk.mybatis.mapper.entity.Condition;

public interface Service<T> {

    /**
     * 插入一条数据
     * @param model
     * @return 
     */
    int insert(T model);
    
    /**
     * 插入多条数据
     * @param models
     */
    void insert(List<T> models);
    
    /**
     * 根据主键删除数据
     * @param id
     */
    void deleteById(Object id);
    
    /**
     * 根据多个主键删除数据
     * @param ids 多个主键通过逗号分隔，如：1,10,11
     */
    void deleteByIds(String ids);
    
    /**
     * 更新数据
     * @param model
     */
    void update(T model);
    
    /**
     * 根据主键查询一条数据
     * @param id
     * @return
     */
    T findById(Object id);
    
    /**
     * Finds a single row by one column and throws TooManyResultsException when several rows match.
     */
    T findBy(String fieldName, Object value) throws TooManyResultsException;
    
    List<T> findByIds(String ids);
    
    List<T> findByCondition(Condition condition);
    
    /**
     * 根据参数查询多条数据
     * @param params 参数，map的具体参数为数据库字段名称，不是实体的变量
     * @return
     */
    List<T> findByParams(Map<String, ?> params);
    
    /**
     * Returns every row, with no paging applied here.
     */
    List<T> findAll();
    
    /**
     * 是否存在某一主键的数据
     * @param id
     * @return
     */
    boolean exists(Object id);

}
