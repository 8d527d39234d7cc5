/*
 * Holds one bill purchase record bound by Jackson, with snake_case JSON names such as trans_date
 * and card_num mapped onto camelCase fields.
 */
package com.ralvetec.client.data.bank;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 账单消费记录
 */
public class BankBillShoppingSheet {

    // 消费日期
    @JsonProperty("trans_date")
    private Date transDate;

    // 交易描述
    private String description;

    // 交易金额
    @JsonProperty("amount_money")
    private BigDecimal amountMoney;

    // 卡号
    @JsonProperty("card_num")
    private String cardNo;

    /**
     * How the Date is read from JSON depends on the ObjectMapper doing the binding; Jackson's
     * default accepts epoch milliseconds.
     */
    public Date getTransDate() {
        return transDate;
    }

    public void setTransDate(Date transDate) {
        this.transDate = transDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BigDecimal getAmountMoney() {
        return amountMoney;
    }

    public void setAmountMoney(BigDecimal amountMoney) {
        this.amountMoney = amountMoney;
    }

    /**
     * The JSON name card_num differs from the field cardNo, so changing the annotation changes the
     * wire name.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
