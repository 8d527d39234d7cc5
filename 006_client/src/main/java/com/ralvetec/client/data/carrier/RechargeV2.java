/*
 * Adds a per-record identifier to a recharge record, bound from the JSON key "details_id"; every
 * other value is inherited.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * --v2版本本
 * <p/>
 * 充值明细
 */
public class RechargeV2 extends Recharge {
    //每条充值記錄的ID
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
        // Prints the inherited time, amount and type first, then detailsId.
        return "RechargeV2{" +
                "rechargeTime='" + getRechargeTime() + '\'' +
                ", amount=" + getAmount() +
                ", type='" + getType() + '\'' +
                "detailsId='" + detailsId + '\'' +
                '}';
    }
}
