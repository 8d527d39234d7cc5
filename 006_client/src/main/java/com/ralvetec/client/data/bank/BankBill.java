/*
 * Holds one bank bill as a plain Jackson data object, which BankApi.getBillInfo returns for a GET
 * on /bank/v2/bills/{billid}. Each private field is bound to a snake_case JSON key through
 * @JsonProperty, and most money figures come in pairs: a plain key and a usd_-prefixed key. All
 * fields use boxed types, so a key missing from the response leaves its field null rather than
 * zero or false. The getters and setters only read and write those fields, with no validation and
 * no derived values.
 */
package com.ralvetec.client.data.bank;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 账单信息
 */
public class BankBill {
    /**
     * 外部ID
     */
    @JsonProperty("bill_id")
    private String externalId;

    /**
     * Bank名称
     */
    @JsonProperty("bank_name")
    private String bankName;

    /**
     * 信用卡类型
     */
    @JsonProperty("card_type")
    private String cardType;

    /**
     * 账单月份
     */
    @JsonProperty("bill_month")
    private Date billMonth;

    /**
     * 账单日期
     */
    @JsonProperty("bill_date")
    private Date billDate;

    /**
     * 到期还款日
     */
    @JsonProperty("payment_due_date")
    private Date paymentDueDate;

    /**
     * 本期结余金额(人民币)
     */
    @JsonProperty("new_balance")
    private BigDecimal newBalance;

    /**
     * 本期结余金额(美元)
     */
    @JsonProperty("usd_new_balance")
    private BigDecimal usdNewBalance;

    /**
     * 本期最低还款金额(人民币)
     */
    @JsonProperty("min_payment")
    private BigDecimal minPayment;

    /**
     * 本期最低还款金额(美元)
     */
    @JsonProperty("usd_min_payment")
    private BigDecimal usdMinPayment;

    /**
     * 上期结余金额(人民币)
     */
    @JsonProperty("last_balance")
    private BigDecimal lastBalance;

    /**
     * 上期结余金额(美元)
     */
    @JsonProperty("usd_last_balance")
    private BigDecimal usdLastBalance;

    /**
     * 上期还款金额(人民币)
     */
    @JsonProperty("last_payment")
    private BigDecimal lastPayment;

    /**
     * 上期还款金额(美元)
     */
    @JsonProperty("usd_last_payment")
    private BigDecimal usdLastPayment;

    /**
     * 本期新记账金额(人民币)
     */
    @JsonProperty("new_charges")
    private BigDecimal newCharges;

    /**
     * 本期新记账金额(美元)
     */
    @JsonProperty("usd_new_charges")
    private BigDecimal usdNewCharges;

    /**
     * 本期利息费(人民币)
     */
    @JsonProperty("interest")
    private BigDecimal interest;

    /**
     * 本期利息费(美元)
     */
    @JsonProperty("usd_interest")
    private BigDecimal usdInterest;

    /**
     * 信用额度(人民币)
     */
    @JsonProperty("credit_limit")
    private BigDecimal creditLimit;

    /**
     * 信用额度(美元)
     */
    @JsonProperty("usd_credit_limit")
    private BigDecimal usdCreditLimit;

    /**
     * 取现额度(人民币)
     */
    @JsonProperty("cash_limit")
    private BigDecimal cashLimit;

    /**
     * 取现额度(美元)
     */
    @JsonProperty("usd_cash_limit")
    private BigDecimal usdCashLimit;

    /**
     * 卡号
     */
    @JsonProperty("card_nums")
    private String cardNums;

    /**
     * 完整卡号
     */
    @JsonProperty("full_card_nums")
    private String fullCardNums;

    /**
     * 卡主人姓名
     */
    @JsonProperty("name_on_card")
    private String nameOnCard;

    /**
     * 账单项数
     */
    @JsonProperty("bill_item_count")
    private Integer billItemCount;

    /**
     * The cardType string is passed through as received; nothing in this class interprets or
     * limits its values.
     */
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * getExternalId and setExternalId share the implicit name externalId with the annotated field,
     * so Jackson binds them to the bill_id key as well; renaming either accessor alone would make
     * Jackson treat it as a separate property under its own bean name.
     */
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * billItemCount is taken from the response as sent; it is not counted from any list held here,
     * and it stays null when the key is absent.
     */
    public Integer getBillItemCount() {
        return billItemCount;
    }

    public void setBillItemCount(Integer billItemCount) {
        this.billItemCount = billItemCount;
    }

    public Date getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(Date billMonth) {
        this.billMonth = billMonth;
    }

    public Date getBillDate() {
        return billDate;
    }

    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    public Date getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(Date paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    /**
     * Each amount from here on pairs a plain key with a usd_-prefixed key, mapped to separate
     * fields; no conversion or total ties the two, and either can be null on its own.
     */
    public BigDecimal getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(BigDecimal newBalance) {
        this.newBalance = newBalance;
    }

    public BigDecimal getUsdNewBalance() {
        return usdNewBalance;
    }

    public void setUsdNewBalance(BigDecimal usdNewBalance) {
        this.usdNewBalance = usdNewBalance;
    }

    public BigDecimal getMinPayment() {
        return minPayment;
    }

    public void setMinPayment(BigDecimal minPayment) {
        this.minPayment = minPayment;
    }

    public BigDecimal getUsdMinPayment() {
        return usdMinPayment;
    }

    public void setUsdMinPayment(BigDecimal usdMinPayment) {
        this.usdMinPayment = usdMinPayment;
    }

    /**
     * lastBalance, lastPayment, newCharges, interest and newBalance are each stored as sent; the
     * class does not check that they add up to one another.
     */
    public BigDecimal getLastBalance() {
        return lastBalance;
    }

    public void setLastBalance(BigDecimal lastBalance) {
        this.lastBalance = lastBalance;
    }

    public BigDecimal getUsdLastBalance() {
        return usdLastBalance;
    }

    public void setUsdLastBalance(BigDecimal usdLastBalance) {
        this.usdLastBalance = usdLastBalance;
    }

    public BigDecimal getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(BigDecimal lastPayment) {
        this.lastPayment = lastPayment;
    }

    public BigDecimal getUsdLastPayment() {
        return usdLastPayment;
    }

    public void setUsdLastPayment(BigDecimal usdLastPayment) {
        this.usdLastPayment = usdLastPayment;
    }

    public BigDecimal getNewCharges() {
        return newCharges;
    }

    public void setNewCharges(BigDecimal newCharges) {
        this.newCharges = newCharges;
    }

    public BigDecimal getUsdNewCharges() {
        return usdNewCharges;
    }

    public void setUsdNewCharges(BigDecimal usdNewCharges) {
        this.usdNewCharges = usdNewCharges;
    }

    public BigDecimal getInterest() {
        return interest;
    }

    public void setInterest(BigDecimal interest) {
        this.interest = interest;
    }

    public BigDecimal getUsdInterest() {
        return usdInterest;
    }

    public void setUsdInterest(BigDecimal usdInterest) {
        this.usdInterest = usdInterest;
    }

    /**
     * Limits are BigDecimal like the other amounts, so compare them with compareTo rather than
     * equals, which also weighs scale: 5000.0 and 5000.00 are equal by compareTo but not by
     * equals.
     */
    public BigDecimal getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(BigDecimal creditLimit) {
        this.creditLimit = creditLimit;
    }

    public BigDecimal getUsdCreditLimit() {
        return usdCreditLimit;
    }

    public void setUsdCreditLimit(BigDecimal usdCreditLimit) {
        this.usdCreditLimit = usdCreditLimit;
    }

    public BigDecimal getCashLimit() {
        return cashLimit;
    }

    public void setCashLimit(BigDecimal cashLimit) {
        this.cashLimit = cashLimit;
    }

    public BigDecimal getUsdCashLimit() {
        return usdCashLimit;
    }

    public void setUsdCashLimit(BigDecimal usdCashLimit) {
        this.usdCashLimit = usdCashLimit;
    }

    /**
     * cardNums and fullCardNums come from two separate keys, card_nums and full_card_nums; neither
     * is derived from the other here, and each can be set independently.
     */
    public String getCardNums() {
        return cardNums;
    }

    public void setCardNums(String cardNums) {
        this.cardNums = cardNums;
    }

    public String getFullCardNums() {
        return fullCardNums;
    }

    public void setFullCardNums(String fullCardNums) {
        this.fullCardNums = fullCardNums;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    /**
     * bankName binds to bank_name the same way as the other fields, even though its accessors come
     * last.
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
