/*
 * Adds a per-message identifier to the inherited SMS record, read from the JSON key "details_id".
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * --V2版本
 * <p/>
 * 短信
 */
public class ShortMessageV2 extends ShortMessage {

    //每条短信記錄的ID.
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
        // Every inherited value is read through a getter. Fee is printed without quotes, all other
        // values are quoted, and detailsId is appended last so base records and V2 records can be
        // told apart in output.
        return "ShortMessageV2{" +
                "time='" + getTime() + '\'' +
                ", peerNumber='" + getPeerNumber() + '\'' +
                ", location='" + getLocation() + '\'' +
                ", sendType='" + getSendType() + '\'' +
                ", msgType='" + getMsgType() + '\'' +
                ", serviceName='" + getServiceName() + '\'' +
                ", fee=" + getFee() +
                ", detailsId='" + detailsId + '\'' +
                '}';
    }
}
