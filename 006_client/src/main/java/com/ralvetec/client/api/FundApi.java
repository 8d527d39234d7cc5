package com.ralvetec.client.api;

import com.ralvetec.client.data.fund.BillRecord;
import com.ralvetec.client.data.fund.LoanInfo;
import com.ralvetec.client.data.fund.LoanRepayRecord;
import com.ralvetec.client.data.fund.UserFundRecord;
import com.ralvetec.client.data.fund.UserInfo;
import com.ralvetec.client.task.TaskCreateReq;
import com.ralvetec.client.task.TaskCreateRsp;
import com.ralvetec.client.task.TaskStatusRsp;
import com.ralvetec.client.task.TaskVoidRsp;
import com.ralvetec.client.task.UserInput;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 公积金
 */
public interface FundApi {

    /**
     * 创建认证任务
     *
     * @param request 请求报文
     * @desc 创建认证任务
     */
    @POST("/fund/v2/tasks")
    Call<TaskCreateRsp> createTask(@Body TaskCreateReq request);

    /**
     * 获取任务状态
     *
     * @param taskId 任务ID
     * @desc 获取任务状态
     */
    @GET("/fund/v2/tasks/{taskid}/status")
    Call<TaskStatusRsp> getTaskStatus(@Path("taskid") String taskId);

    /**
     * 传入用户输入
     *
     * @param taskId 任务ID
     * @param input  用户输入
     * @desc 传入用户输入
     */
    @POST("/fund/v2/tasks/{taskid}/input")
    Call<TaskVoidRsp> input(@Path("taskid") String taskId, @Body UserInput input);

    /**
     * 获取用户公积金信息
     *
     * @param taskId 任务ID
     * @desc 获取用户公积金信息
     */
    @GET("/fund/v2/funds/{taskid}")
    Call<UserFundRecord> getFund(@Path("taskid") String taskId);


    /**
     * 获取用户公积金账户基本信息
     *
     * @param taskId 任务ID
     * @desc 获取用户公积金账户基本信息
     */
    @GET("/fund/v2/funds/{taskid}/base")
    Call<UserInfo> getFundBase(@Path("taskid") String taskId);


    /**
     * 获取用户公积金账单记录信息
     *
     * @param taskId 任务ID
     * @desc 获取用户公积金账单记录信息
     */
    @GET("/fund/v2/funds/{taskid}/bill")
    Call<List<BillRecord>> getFundBill(@Path("taskid") String taskId);

    /**
     * 获取用户公积金贷款信息
     *
     * @param taskId 任务ID
     * @desc 获取用户公积金贷款信息
     */
    @GET("/fund/v2/funds/{taskid}/loan")
    Call<List<LoanInfo>> getFundLoan(@Path("taskid") String taskId);

    /**
     * 获取用户公积金贷款还款记录
     *
     * @param taskId 任务ID
     * @desc 获取用户公积金贷款还款记录
     */
    @GET("/fund/v2/funds/{taskid}/loan-repay")
    Call<List<LoanRepayRecord>> getFundLoanRepayRecord(@Path("taskid") String taskId);




}
