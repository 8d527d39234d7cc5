/*
 * Holds a bank card's basic data as Jackson binds it, with bank_name, card_num, card_type and
 * name_on_card mapped to camelCase fields and balance under its own name.
 */
package com.ralvetec.client.data.bank;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * 银行卡基本信息
 */
public class BankCardInfo {

    // 银行名称
    @JsonProperty("bank_name")
    private String bankName;

    // 卡号
    @JsonProperty("card_num")
    private String cardNum;

    // 卡类型
    @JsonProperty("card_type")
    private String cardType;

    // 持卡人
    @JsonProperty("name_on_card")
    private String nameOnCard;

    // 余额
    private BigDecimal balance;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /**
     * cardType is a free string; no set of values is enforced here.
     */
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    /**
     * BigDecimal keeps the balance exact in decimal, so 0.10 stays 0.10 rather than a binary
     * approximation.
     */
    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
