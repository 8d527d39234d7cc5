/*
 * Adds an entry count and a list of recharge records to the recharge header.
 */
package com.ralvetec.client.data.carrier;

import java.util.ArrayList;
import java.util.List;

/**
 * --v1版本
 * <p/>
 * 充值明细
 */

public class RechargeDetailV1 extends RechargeDetail {


    // 明细数量
    private Integer size;

    /**
     * Starts as an empty list, so getRecharges returns a list rather than null until something
     * else is set. setRecharges stores the given reference without copying, so passing null there
     * makes the getter return null.
     */
    private List<Recharge> recharges = new ArrayList<Recharge>();

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<Recharge> getRecharges() {
        return recharges;
    }

    public void setRecharges(List<Recharge> list) {
        this.recharges = list;
    }

    @Override
    public String toString() {
        return "RechargeDetailV1{" +
                "totalSize='" + getTotalSize() + '\'' +
                ", mobile=" + getMobile() +
                ", size=" + size +
            ", recharges=" + recharges + '}';
    }
}
