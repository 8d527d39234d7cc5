package com.ralvetec.client.api;

import com.ralvetec.client.data.bank.BankBill;
import com.ralvetec.client.data.bank.BankBillShoppingSheetList;
import com.ralvetec.client.data.bank.BankCardInfo;
import com.ralvetec.client.data.bank.BankInstallmentList;
import com.ralvetec.client.data.bank.TimeDeposit;
import com.ralvetec.client.task.TaskCreateReq;
import com.ralvetec.client.task.TaskCreateRsp;
import com.ralvetec.client.task.TaskStatusRsp;
import com.ralvetec.client.task.TaskVoidRsp;
import com.ralvetec.client.task.UserInput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 银行卡
 */
public interface BankApi {
    //========================交易相关API===============================

    /**
    * 创建银行卡认证任务
    *
    * @param request 请求报文
    * @desc 创建银行卡认证任务
    */
    @POST("/bank/v2/tasks")
    Call<TaskCreateRsp> createTask(@Body TaskCreateReq request);

    /**
     * 获取任务状态
     *
     * @param taskId 任务ID
     * @desc 获取任务状态
     */
    @GET("/bank/v2/tasks/{taskid}/status")
    Call<TaskStatusRsp> getTaskStatus(@Path("taskid") String taskId);

    /**
     * 传入用户输入
     *
     * @param taskId 任务ID
     * @param input  用户输入
     * @desc 传入用户输入
     */
    @POST("/bank/v2/tasks/{taskid}/input")
    Call<TaskVoidRsp> input(@Path("taskid") String taskId, @Body UserInput input);

    //========================数据相关API===============================

    /**
    * 获取银行卡基本信息
    *
    * @param cardId 银行卡Id
    * @desc 获取银行卡基本信息
    */
    @GET("/bank/v2/cards/{cardid}/basic")
    Call<BankCardInfo> getCardInfo(@Path("cardid") String cardId);

    /**
    * 获取银行定期存款详单
    *
    * @param cardId 银行卡Id
    * @desc 获取银行定期存款详单
    */
    @GET("/bank/v2/cards/{cardid}/time-deposit")
    Call<TimeDeposit> getTimeDeposit(@Path("cardid") String cardId);

    /**
    * 获取账单信息
    *
    * @param billId 账单Id
    * @desc 获取账单信息
    */
    @GET("/bank/v2/bills/{billid}")
    Call<BankBill> getBillInfo(@Path("billid") String billId);

    /**
    * 获取账单消费记录
    *
    * @param billId 账单Id
    * @desc 获取账单消费记录
    */
    @GET("/bank/v2/bills/{billid}/expense-records")
    Call<BankBillShoppingSheetList> getBillRecords(@Path("billid") String billId);

    /**
    * 获取账单分期交易记录
    *
    * @param billId 账单Id
    * @desc 获取账单分期交易记录
    */
    @GET("/bank/v2/bills/{billid}/installment-records")
    Call<BankInstallmentList> getInstallmentRecords(@Path("billid") String billId);

}
