/*
 * Combines the tk.mybatis base, condition, batch-insert and row-bounds mappers with
 * SelectiveMapper. @RegisterMapper makes these methods available to every mapper that extends it.
 */
package com.callerex.mybatis.core;

import tk.mybatis.mapper.annotation.RegisterMapper;
import tk.mybatis.mapper.common.BaseMapper;
import tk.mybatis.mapper.common.ConditionMapper;
import tk.mybatis.mapper.common.Marker;
import tk.mybatis.mapper.common.RowBoundsMapper;
import tk.mybatis.mapper.common.special.InsertListMapper;

@RegisterMapper
public interface Mapper<T> extends
	BaseMapper<T>, ConditionMapper<T>, InsertListMapper<T>, RowBoundsMapper<T>,
	Marker, SelectiveMapper<T> {
}
