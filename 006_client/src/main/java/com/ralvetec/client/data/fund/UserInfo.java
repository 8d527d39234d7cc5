/*
 * Holds a provident fund account holder's name, ID number, employer and balance, with real_name,
 * id_card and corp_name mapped to camelCase fields.
 */
package com.ralvetec.client.data.fund;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * 公积金账户基本信息
 */
public class UserInfo {

    // 姓名
    @JsonProperty("real_name")
    private String realName;

    // 身份证号
    @JsonProperty("id_card")
    private String idCard;

    // 缴存单位
    @JsonProperty("corp_name")
    private String corpName;

    // 账户余额
    private BigDecimal balance;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * The ID number is a String, so leading zeros and a trailing X are kept as sent.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
