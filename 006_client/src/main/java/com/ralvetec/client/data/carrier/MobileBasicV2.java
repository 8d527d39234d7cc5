/*
 * Extends the inherited basic mobile-account record with one extra value, an ID card number, and
 * prints every inherited value plus that number in toString.
 */
package com.ralvetec.client.data.carrier;

/**
 * --V2版本.
 * <p>用户基础信息
 */
public class MobileBasicV2 extends MobileBasic {

    // 身份证号
    private String idcard;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    @Override
    public String toString() {
        // Inherited values are read through the parent's getters; state and availableBalance are
        // printed without quotes, while every other value is wrapped in single quotes.
        return "MobileBasicV2{" +
                "mobile='" + getMobile() + '\'' +
            ", name='" + getName() + '\'' +
            ", carrier='" + getCarrier() + '\'' +
            ", province='" + getProvince() + '\'' +
            ", city='" + getCity() + '\'' +
            ", openTime='" + getOpenTime() + '\'' +
            ", level='" + getLevel() + '\'' +
            ", packageName='" + getPackageName() + '\'' +
            ", state=" + getState() +
            ", availableBalance=" + getAvailableBalance() +
            ", lastModifyTime='" + getLastModifyTime() + '\'' +
                ", idcard='" + idcard + '\'' +
                '}';
    }
}
