/*
 * Wraps a list of EmailBill records for JSON. setBills and addBill keep a running count in size,
 * while total_size is only set from outside.
 */
package com.ralvetec.client.data.mail;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Email Bill List
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailBillList {

    @JsonProperty("total_size")
    private Integer totalSize = 0;

    private Integer size = 0;

    /**
     * Items of bills
     */
    private List<EmailBill> bills;

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<EmailBill> getBills() {
        return bills;
    }

    /**
     * A null argument is ignored, so the current bills and size stay as they were.
     */
    public void setBills(List<EmailBill> bills) {
        if (bills != null) {
            this.bills = bills;
            this.size = this.bills.size();
        }
    }

    /**
     * After setBills with 3 items, one addBill makes size 4; if setSize(null) ran earlier, size++
     * throws NullPointerException.
     */
    public void addBill(EmailBill bill) {
        if (this.bills == null) {
            this.bills = new ArrayList<>();
        }
        this.bills.add(bill);
        this.size++;
    }
}
