/*
 * Adds a per-call identifier to the inherited voice-call record, bound from the JSON key
 * "details_id".
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * --V2版本
 * <p/>
 * 语音呼叫
 */
public class VoiceCallV2 extends VoiceCall {

    //每条通话記錄的ID.
    @JsonProperty("details_id")
    private String detailsId;

    public String getDetailsId() {
        return detailsId;
    }

    public void setDetailsId(String detailsId) {
        this.detailsId = detailsId;
    }

    @Override
    public String toString() {
        // Reads the inherited values through getters. durationInSecond and fee are left unquoted,
        // the remaining values are quoted, and detailsId comes last.
        return "VoiceCall{" +
                "time='" + getTime() + '\'' +
                ", peerNumber='" + getPeerNumber() + '\'' +
                ", location='" + getLocation() + '\'' +
                ", locationType='" + getLocationType() + '\'' +
                ", durationInSecond=" + getDurationInSecond() +
                ", dialType='" + getDialType() + '\'' +
                ", fee=" + getFee() +
                ", detailsId='" + detailsId + '\'' +
                '}';
    }
}
