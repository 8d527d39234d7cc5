/*
 * Wraps a count and a list of BankBillShoppingSheet read from shopping_sheets.
 */
package com.ralvetec.client.data.bank;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 账单消费记录列表
 */
public class BankBillShoppingSheetList {

    // 消费记录总条数
    private Integer size;

    // 消费记录
    @JsonProperty("shopping_sheets")
    private List<BankBillShoppingSheet> shoppingSheets;

    /**
     * size is kept as sent and not derived from the list, so the two can differ; it is null when
     * absent.
     */
    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public List<BankBillShoppingSheet> getShoppingSheets() {
        return shoppingSheets;
    }

    public void setShoppingSheets(List<BankBillShoppingSheet> shoppingSheets) {
        this.shoppingSheets = shoppingSheets;
    }
}
