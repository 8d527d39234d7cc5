/*
 * Holds one text message record: time, peer number, place, direction, SMS or MMS kind, service
 * name and fee in fen. Four of these use snake_case JSON names.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 短信
 */
public class ShortMessage {

    // 发送时间
    private String time;

    // 对方号码
    @JsonProperty("peer_number")
    private String peerNumber;

    // 通信地
    private String location;

    // 发送类型: SEND, RECEIVE
    @JsonProperty("send_type")
    private String sendType;

    // 信息类型: SMS, MMS
    @JsonProperty("msg_type")
    private String msgType;

    // 业务名称
    @JsonProperty("service_name")
    private String serviceName;

    // 通信费(分)
    private Integer fee;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPeerNumber() {
        return peerNumber;
    }

    public void setPeerNumber(String peerNumber) {
        this.peerNumber = peerNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Kept as a plain string rather than an enum, so a value other than SEND or RECEIVE binds
     * without error.
     */
    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * In fen, so 10 means 0.10 yuan; null when absent, which is distinct from a free message at 0.
     */
    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }
}
