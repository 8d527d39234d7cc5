package com.ralvetec.client.data.mail;

import com.ralvetec.client.data.bank.BankInstallmentList;

/**
 * 邮箱账单分期记录列表，与银行账单分期记录列表同构
 */
public class EmailBillInstallmentList extends BankInstallmentList {
}
