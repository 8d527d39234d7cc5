package com.callerex.mybatis.util;

/**
 * One-way mapping of a T to a K, which PageUtils.convert calls once for each element.
 */
public interface DataObjectConverter<T, K> {
	
	/**
	 * 转化
	 * @param t
	 * @return
	 */
	K convert(T t);
	
	
}
