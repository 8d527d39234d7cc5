/*
 * Wraps the instalment records that BankApi.getInstallmentRecords returns for one bill.
 */
package com.ralvetec.client.data.bank;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BankInstallmentList {
    /**
     * 分期记录总条数
     */
    private Integer size;

    @JsonProperty("installments")
    private List<BankInstallment> installments;

    /**
     * size is read from its own JSON key as sent, not computed from installments.
     */
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<BankInstallment> getInstallments() {
        return installments;
    }

    public void setInstallments(List<BankInstallment> installments) {
        this.installments = installments;
    }
}
