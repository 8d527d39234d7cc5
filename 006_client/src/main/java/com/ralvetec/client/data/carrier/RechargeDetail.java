/*
 * Holds the paging header of a recharge response: the total page count, bound from the JSON key
 * "total_size", and the phone number. The V1 subclass adds the records themselves.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RechargeDetail {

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
        // totalSize is wrapped in quotes even though it is an Integer, and a null value prints as
        // null.
        return "RechargeDetail{" +
            "totalSize='" + totalSize + '\'' +
            ", mobile=" + mobile + '}';
    }
}
