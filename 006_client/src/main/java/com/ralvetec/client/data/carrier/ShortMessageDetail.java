/*
 * Holds the header shared by the SMS detail responses: the total page count, bound from the JSON
 * key "total_size", and the phone number. The V1 and V2 subclasses attach their own record lists.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * --V1版本
 * <p/>
 * 短信明细
 */
public class ShortMessageDetail {

    // 总页数
    @JsonProperty("total_size")
    private Integer totalSize;

    // 手机号码
    private String mobile;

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

    @Override
    public String toString() {
        return "ShortMessageDetail{" +
                "totalSize=" + totalSize +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
