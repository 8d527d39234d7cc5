/*
 * Maps one fund query result, read from snake_case JSON, onto a task id, a user info object and
 * three lists of bill, loan and loan repayment entries. Jackson fills it through the setters and,
 * when writing it back out, leaves out the fields that are null. The class itself does no checks
 * or conversion.
 */
package com.ralvetec.client.data.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * @description:Fund Record公积金信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserFundRecord {
    /**
     * A key not listed here is skipped on read, so a misspelled key leaves its field null instead
     * of failing the read.
     */
    @JsonProperty("task_id")
    private String taskId;

    @JsonProperty("user_info")
    private UserInfo userInfo;

    @JsonProperty("bill_record")
    private List<BillRecord> billRecordList;

    @JsonProperty("loan_info")
    private List<LoanInfo> loanInfoList;

    @JsonProperty("loan_repay_record")
    private List<LoanRepayRecord> loanRepayRecordList;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this record. It is
     * null, not empty, when the key was absent.
     */
    public List<BillRecord> getBillRecordList() {
        return billRecordList;
    }

    public void setBillRecordList(List<BillRecord> billRecordList) {
        this.billRecordList = billRecordList;
    }

    public List<LoanInfo> getLoanInfoList() {
        return loanInfoList;
    }

    public void setLoanInfoList(List<LoanInfo> loanInfoList) {
        this.loanInfoList = loanInfoList;
    }

    public List<LoanRepayRecord> getLoanRepayRecordList() {
        return loanRepayRecordList;
    }

    public void setLoanRepayRecordList(List<LoanRepayRecord> loanRepayRecordList) {
        this.loanRepayRecordList = loanRepayRecordList;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and nested values print through their own toString.
        return "UserFundRecord{" +
                "taskId='" + taskId + '\'' +
                ", userInfo=" + userInfo +
                ", billRecordList=" + billRecordList +
                ", loanInfoList=" + loanInfoList +
                ", loanRepayRecordList=" + loanRepayRecordList +
                '}';
    }
}
