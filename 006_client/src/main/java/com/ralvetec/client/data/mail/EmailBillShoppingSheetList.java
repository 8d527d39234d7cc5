package com.ralvetec.client.data.mail;

import com.ralvetec.client.data.bank.BankBillShoppingSheetList;

/**
 * 邮箱账单消费记录列表，与银行账单消费记录列表同构
 */
public class EmailBillShoppingSheetList extends BankBillShoppingSheetList {
}
