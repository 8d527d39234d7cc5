/*
 * Converts query results to another element type while keeping PageHelper paging data. When the
 * source is a Page, the result is a new Page carrying the same page number, page size and total.
 */
package com.callerex.mybatis.util;

import com.github.pagehelper.Page;

import java.util.ArrayList;
import java.util.List;

public class PageUtils {
	
	/**
	 * 将数据库返回的实体列表转换成其他结果实体列表
	 * @param source 数据库返回的实体列表，如果是分页对象则自动转化为分页对象
	 * @param dest 转换后的list
	 * @return
	 */
	public static <T> List<T> convert(List<?> source, List<T> dest){
		// Only the case where both lists are null gives an empty Page. With a null source and a
		// non-null dest, the method returns dest as it is.
		if(source == null && dest == null){
			return new Page<T>();
		}
		if(source instanceof Page){
			// For example, a source for page 2 with size 10 and a total of 35 gives Page(2,10)
			// with total 35, holding the elements of dest.
			Page<T> pageData = new Page<T>(((Page<?>) source).getPageNum(), ((Page<?>) source).getPageSize());
			pageData.setTotal(((Page<?>) source).getTotal());
			pageData.addAll(dest);
    		return pageData;
		}else {
			return dest;
		}
	}
	
	/**
	 * 将数据库返回的实体列表转换成其他结果实体列表
	 * @param source 数据库返回的实体列表，如果是分页对象则自动转化为分页对象
	 * @param handler 数据转换规则的处理器
	 * @return
	 */
	public static <T, K> List<T> convert(List<K> source, DataObjectConverter<K, T> handler){
		// A null source gives an empty Page, and the handler is never called.
		if(source == null){
			return new Page<T>();
		}
		List<T> list = new ArrayList<>();
		// Elements are converted one by one, in source order.
		for (K element : source) {
			list.add(handler.convert(element));
		}
		if(source instanceof Page){
			Page<T> pageData = new Page<T>(((Page<K>) source).getPageNum(), ((Page<K>) source).getPageSize());
			pageData.setTotal(((Page<K>) source).getTotal());
			pageData.addAll(list);
    		return pageData;
		}
		return list;
	}
	
}
