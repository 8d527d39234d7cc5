package com.ralvetec.client.data.carrier;

import java.util.ArrayList;
import java.util.List;

/**
 * Does not extend VoiceCallDetail, so it carries no totalSize; list starts empty and holds
 * VoiceCallDetailV2 entries.
 */
public class VoiceCallDetailList {

    // 手机号码
    private String mobile;

    // 0级分类，明细
    private List<VoiceCallDetailV2> list = new ArrayList<VoiceCallDetailV2>();

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<VoiceCallDetailV2> getList() {
        return list;
    }

    /**
     * Stores the reference given, without copying it.
     */
    public void setList(List<VoiceCallDetailV2> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "VoiceCallDetailList{" +
                "mobile='" + mobile + '\'' +
                ", list=" + list +
                '}';
    }
}
