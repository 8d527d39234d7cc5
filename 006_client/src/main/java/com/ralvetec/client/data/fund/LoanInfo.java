/*
 * Holds a provident fund loan's amount, period count, remaining principal and start date. Three
 * fields use snake_case JSON names; periods keeps its own.
 */
package com.ralvetec.client.data.fund;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 公积金贷款信息
 */
public class LoanInfo {

    // 贷款金额
    @JsonProperty("loan_amount")
    private BigDecimal loanAmount;

    // 贷款期数
    private Integer periods;

    // 剩余本金
    @JsonProperty("remain_amount")
    private BigDecimal remainAmount;

    // 放款日期
    @JsonProperty("start_date")
    private Date startDate;

    public BigDecimal getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(BigDecimal loanAmount) {
        this.loanAmount = loanAmount;
    }

    public Integer getPeriods() {
        return periods;
    }

    public void setPeriods(Integer periods) {
        this.periods = periods;
    }

    /**
     * remainAmount is stored as sent, not computed from loanAmount, periods or repayments.
     */
    public BigDecimal getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(BigDecimal remainAmount) {
        this.remainAmount = remainAmount;
    }

    /**
     * The JSON form accepted for startDate depends on the ObjectMapper in use.
     */
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
