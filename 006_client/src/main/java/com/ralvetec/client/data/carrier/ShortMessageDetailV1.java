/*
 * Extends the SMS header with an entry count and a list of base ShortMessage records.
 */
package com.ralvetec.client.data.carrier;

import java.util.ArrayList;
import java.util.List;

/**
 * --V1版本
 * <p/>
 * 短信明细
 */
public class ShortMessageDetailV1 extends ShortMessageDetail {

    // 明细数量
    private Integer size;

    /**
     * Initialised empty, so a new object, or one whose JSON has no list, returns an empty list
     * from getRecords. setRecords swaps in the given list without copying it.
     */
    private List<ShortMessage> records = new ArrayList<ShortMessage>();

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<ShortMessage> getRecords() {
        return records;
    }

    public void setRecords(List<ShortMessage> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "ShortMessageDetailV2{" +
                "totalSize=" + getTotalSize() +
                ", mobile='" + getMobile() + '\'' +
                ", size=" + size +
                ", records=" + records +
                '}';
    }
}
