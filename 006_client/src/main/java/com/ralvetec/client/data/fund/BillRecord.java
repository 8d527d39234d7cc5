/*
 * Holds one provident fund bill entry: the deal time from deal_time, incoming and outgoing
 * amounts, and a description.
 */
package com.ralvetec.client.data.fund;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 公积金账单记录
 */
public class BillRecord {

    // 交易时间
    @JsonProperty("deal_time")
    private Date dealTime;

    // 入账金额
    private BigDecimal income;

    // 出账金额
    private BigDecimal outcome;

    // 业务描述
    private String description;

    public Date getDealTime() {
        return dealTime;
    }

    public void setDealTime(Date dealTime) {
        this.dealTime = dealTime;
    }

    /**
     * income and outcome are separate fields, so an entry may fill one and leave the other null or
     * zero; nothing here nets them.
     */
    public BigDecimal getIncome() {
        return income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public BigDecimal getOutcome() {
        return outcome;
    }

    public void setOutcome(BigDecimal outcome) {
        this.outcome = outcome;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
