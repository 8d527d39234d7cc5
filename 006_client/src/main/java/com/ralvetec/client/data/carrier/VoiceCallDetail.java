/*
 * Holds the phone number and total page count shared by the voice-call detail responses. totalSize
 * is bound from the JSON key "total_size", while mobile carries no mapping annotation and so uses
 * its property name.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * --V1版本 --V2版本
 * <p/>
 * 语音呼叫明细
 */
public class VoiceCallDetail {

    // 手机号码
    private String mobile;

    // 总页数
    @JsonProperty("total_size")
    private Integer totalSize;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return "VoiceCallDetail{" +
                "mobile='" + mobile + '\'' +
                ", totalSize=" + totalSize +
                '}';
    }
}
