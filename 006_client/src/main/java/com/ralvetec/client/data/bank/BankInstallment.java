/*
 * Holds one instalment record of a bank bill; BankApi.getInstallmentRecords returns these inside a
 * BankInstallmentList. Fields are bound to snake_case JSON keys by @JsonProperty. The two dates
 * are pinned to a string pattern with milliseconds and a numeric zone offset, and Asia/Shanghai is
 * set as the formatter's time zone. Codes such as installmentType and currencyType stay raw
 * Integers with no mapping here.
 */
package com.ralvetec.client.data.bank;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every getter returns its field as deserialized, and every setter overwrites it without
 * validation.
 */
public class BankInstallment {

    /**
     * 外部ID
     */
    @JsonProperty("bill_id")
    private String externalId;

    /**
     * 所属消费单ID
     */
    @JsonProperty("shoppingsheet_id")
    private Long shoppingSheetId;

    /**
     * 记账日期
     */
    @JsonProperty("post_date")
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING, timezone = "Asia/Shanghai")
    private Date postDate;

    /**
     * 消费日期
     */
    @JsonProperty("trans_date")
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", shape = JsonFormat.Shape.STRING, timezone = "Asia/Shanghai")
    private Date transDate;

    /**
     * 分期金额描述
     */
    @JsonProperty("installment_desc")
    private String installmentDesc;

    /**
     * 分期手续费描述
     */
    @JsonProperty("handingfee_desc")
    private String handingFeeDesc;

    /**
     * 转账手续费描述
     */
    @JsonProperty("transferfee_desc")
    private String transferFeeDesc;

    /**
     * 分期类型
     */
    @JsonProperty("installment_type")
    private Integer installmentType;

    /**
     * 总分期月数
     */
    @JsonProperty("total_month")
    private Integer totalMonth;

    /**
     * 当前为第几期
     */
    @JsonProperty("current_month")
    private Integer currentMonth;


    /**
     * 币种类型
     */
    @JsonProperty("currency_type")
    private Integer currencyType;

    /**
     * 分期金额
     */
    @JsonProperty("amount_money")
    private BigDecimal amountMoney;

    /**
     * 分期手续费
     */
    @JsonProperty("handing_fee")
    private BigDecimal handingFee;

    /**
     * 转账手续费
     */
    @JsonProperty("transfer_fee")
    private BigDecimal transferFee;

    /**
     * 卡号
     */
    @JsonProperty("card_num")
    private String cardNo;

    /**
     * externalId is read from the same bill_id key that BankBill uses, while shoppingSheetId is a
     * numeric Long from its own key.
     */
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Long getShoppingSheetId() {
        return shoppingSheetId;
    }

    public void setShoppingSheetId(Long shoppingSheetId) {
        this.shoppingSheetId = shoppingSheetId;
    }

    /**
     * Because of the pinned pattern, postDate and transDate are parsed only from strings carrying
     * an offset such as +0800, and are written back as strings in that same pattern.
     */
    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public Date getTransDate() {
        return transDate;
    }

    public void setTransDate(Date transDate) {
        this.transDate = transDate;
    }

    public String getInstallmentDesc() {
        return installmentDesc;
    }

    public void setInstallmentDesc(String installmentDesc) {
        this.installmentDesc = installmentDesc;
    }

    public String getHandingFeeDesc() {
        return handingFeeDesc;
    }

    public void setHandingFeeDesc(String handingFeeDesc) {
        this.handingFeeDesc = handingFeeDesc;
    }

    public String getTransferFeeDesc() {
        return transferFeeDesc;
    }

    public void setTransferFeeDesc(String transferFeeDesc) {
        this.transferFeeDesc = transferFeeDesc;
    }

    /**
     * installmentType and currencyType are kept as the numbers sent; nothing here maps them to
     * names.
     */
    public Integer getInstallmentType() {
        return installmentType;
    }

    public void setInstallmentType(Integer installmentType) {
        this.installmentType = installmentType;
    }

    /**
     * totalMonth and currentMonth are stored independently as received, and the class does not
     * relate the two.
     */
    public Integer getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(Integer totalMonth) {
        this.totalMonth = totalMonth;
    }

    public Integer getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(Integer currentMonth) {
        this.currentMonth = currentMonth;
    }

    public Integer getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    /**
     * The three amounts are exact BigDecimal values, while the matching *Desc strings are kept as
     * separate text and never parsed into amounts.
     */
    public BigDecimal getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(BigDecimal amountMoney) {
        this.amountMoney = amountMoney;
    }

    public BigDecimal getHandingFee() {
        return handingFee;
    }

    public void setHandingFee(BigDecimal handingFee) {
        this.handingFee = handingFee;
    }

    public BigDecimal getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(BigDecimal transferFee) {
        this.transferFee = transferFee;
    }

    /**
     * cardNo binds to the singular key card_num, not card_nums as in BankBill.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
