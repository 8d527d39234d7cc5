/*
 * Holds a phone account's basic profile as Jackson binds it. open_time, package_name,
 * available_balance and last_modify_time are renamed to camelCase; the other fields keep their
 * names.
 */
package com.ralvetec.client.data.carrier;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 用户基础信息
 */
public class MobileBasic {

    // 手机号码
    private String mobile;

    // 姓名
    private String name;

    // 运营商
    private String carrier;

    // 省份
    private String province;

    // 城市
    private String city;

    // 入网时间
    @JsonProperty("open_time")
    private String openTime;

    // 帐号星级
    private String level;

    // 套餐名称
    @JsonProperty("package_name")
    private String packageName;

    // 帐号状态
    private Integer state;

    // 帐户余额(分)
    @JsonProperty("available_balance")
    private Integer availableBalance;

    // 最近更新时间
    @JsonProperty("last_modify_time")
    private String lastModifyTime;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Times stay as the strings sent, with no parsing, so any format passes through and comparing
     * them needs parsing first.
     */
    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * level is a string, so the star level is kept exactly as sent.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * state is a bare number with no mapping to meanings in this class, and it is null when
     * absent.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Counted in fen, so 1050 is 10.50 yuan; as an Integer it tops out near 21.47 million yuan.
     */
    public Integer getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Integer availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
