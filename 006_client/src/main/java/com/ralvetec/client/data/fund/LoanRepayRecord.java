/*
 * Holds one provident fund loan repayment: date, total amount, principal and interest, each under
 * a snake_case JSON name.
 */
package com.ralvetec.client.data.fund;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 公积金贷款还款记录
 */
public class LoanRepayRecord {

    // 还款日期
    @JsonProperty("repay_date")
    private Date repayDate;

    // 还款金额
    @JsonProperty("repay_amount")
    private BigDecimal repayAmount;

    // 还款本金
    @JsonProperty("repay_principal")
    private BigDecimal repayPrincipal;

    // 还款利息
    @JsonProperty("repay_interest")
    private BigDecimal repayInterest;

    /**
     * The accepted date format is set by the ObjectMapper in use.
     */
    public Date getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(Date repayDate) {
        this.repayDate = repayDate;
    }

    /**
     * The total is stored as sent. Nothing here checks that it equals principal plus interest, for
     * example 1000.00 against 800.00 and 200.00.
     */
    public BigDecimal getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(BigDecimal repayAmount) {
        this.repayAmount = repayAmount;
    }

    public BigDecimal getRepayPrincipal() {
        return repayPrincipal;
    }

    public void setRepayPrincipal(BigDecimal repayPrincipal) {
        this.repayPrincipal = repayPrincipal;
    }

    public BigDecimal getRepayInterest() {
        return repayInterest;
    }

    public void setRepayInterest(BigDecimal repayInterest) {
        this.repayInterest = repayInterest;
    }
}
