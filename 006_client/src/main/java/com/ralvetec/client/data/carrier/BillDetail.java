/*
 * Holds the page count, read from total_size, and the phone number for a carrier bill detail.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 账单明细
 */
public class BillDetail {

    // 总页数
    @JsonProperty("total_size")
    private Integer totalSize;

    // 手机号码
    private String mobile;

    /**
     * This is an Integer, so an absent total_size stays null rather than 0.
     */
    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
