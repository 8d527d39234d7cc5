/*
 * Pairs the SMS header with ShortMessageV2 records, which carry a per-record ID. Unlike the V1
 * form, it keeps no separate entry count.
 */
package com.ralvetec.client.data.carrier;

import java.util.ArrayList;
import java.util.List;

/**
 * --V2版本
 * <p/>
 * 短信明细
 */

public class ShortMessageDetailV2 extends ShortMessageDetail {

    /**
     * Starts empty, so getRecords returns an empty list until another list is set.
     */
    private List<ShortMessageV2> records = new ArrayList<ShortMessageV2>();

    public List<ShortMessageV2> getRecords() {
        return records;
    }

    public void setRecords(List<ShortMessageV2> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "ShortMessageDetailV2{" +
                "totalSize=" + getTotalSize() +
                ", mobile='" + getMobile() + '\'' +
                ", records=" + records +
                '}';
    }
}
