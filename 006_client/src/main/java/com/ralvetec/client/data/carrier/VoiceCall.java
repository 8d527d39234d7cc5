/*
 * Holds one voice call record: time, peer number, place and its type, duration in seconds, dial
 * direction and fee in fen. Four fields use snake_case JSON names.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 语音呼叫
 */
public class VoiceCall {

    // 通话时间
    private String time;

    // 对方号码
    @JsonProperty("peer_number")
    private String peerNumber;

    // 通话地
    private String location;

    // 通话地类型
    @JsonProperty("location_type")
    private String locationType;

    // 通话时长(秒)
    @JsonProperty("duration_in_second")
    private Integer durationInSecond;

    // 呼叫类型: DIAL, DIALED
    @JsonProperty("dial_type")
    private String dialType;

    // 通话费(分)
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

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    /**
     * Seconds as an Integer, so a call of 2 minutes 5 seconds is 125; null when absent.
     */
    public Integer getDurationInSecond() {
        return durationInSecond;
    }

    public void setDurationInSecond(Integer durationInSecond) {
        this.durationInSecond = durationInSecond;
    }

    /**
     * A plain string, so values other than DIAL and DIALED bind without error.
     */
    public String getDialType() {
        return dialType;
    }

    public void setDialType(String dialType) {
        this.dialType = dialType;
    }

    /**
     * In fen, so 150 is 1.50 yuan.
     */
    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }
}
