/*
 * Holds one time deposit's amount, deposit and due dates and rate, bound by Jackson with
 * snake_case names for the three annotated fields.
 */
package com.ralvetec.client.data.bank;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 定期存款
 */
public class TimeDeposit {

    // 存款金额
    private BigDecimal amount;

    // 存入日期
    @JsonProperty("deposit_date")
    private Date depositDate;

    // 到期日期
    @JsonProperty("due_date")
    private Date dueDate;

    // 利率
    @JsonProperty("interest_rate")
    private BigDecimal interestRate;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getDepositDate() {
        return depositDate;
    }

    public void setDepositDate(Date depositDate) {
        this.depositDate = depositDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * The rate is stored as sent with no scale or unit applied, and dueDate is not checked against
     * depositDate.
     */
    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }
}
