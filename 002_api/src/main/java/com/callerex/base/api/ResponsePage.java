/*
 * Uniform paged view of a result list, built from a PageHelper Page, a List or an array. A Page
 * supplies all of its paging numbers. Lists and arrays count as a single page whose total is their
 * size.
 */
package com.callerex.base.api;

import com.alibaba.fastjson.annotation.JSONType;
import com.github.pagehelper.Page;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@JSONType(orders = {"items", "total", "current", "pages", "pageSize"})
public class ResponsePage implements Serializable {

    @ApiModelProperty("总数")
    private long total;

    @ApiModelProperty("总页数")
    private int pages;

    @ApiModelProperty("当前页数，从1开始")
    private int current;

    @ApiModelProperty("每页条数")
    private int pageSize;

    @ApiModelProperty("数据列表")
    private List<?> items;

    // A null Page yields an empty list, one page and a total of 0, while current and pageSize stay
    // 0.
    public ResponsePage(Page<?> page) {
        if (page != null) {
            this.items = page.getResult();
            this.pages = page.getPages();
            this.total = page.getTotal();

            // Copied from the Page's page number, which the annotation above describes as starting
            // at 1.
            this.current = page.getPageNum();
            this.pageSize = page.getPageSize();
        } else {
            items = Collections.emptyList();
            pages = 1;
            total = 0;
        }
    }

    // A list of 5 gives total 5 and pages 1, with current and pageSize left at 0. A null list
    // leaves items null and pages 0, unlike the Page constructor.
    public ResponsePage(List<?> page) {
        if (page != null) {
            this.items = page;
            this.pages = 1;
            this.total = page.size();
        }
    }

    public ResponsePage(Object[] page) {
        if (page != null) {
            // Arrays.asList returns a fixed-size view backed by the array, so later writes to the
            // array show up in items.
            this.items = Arrays.asList(page);
            this.pages = 1;
            this.total = page.length;
        }
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }
}
