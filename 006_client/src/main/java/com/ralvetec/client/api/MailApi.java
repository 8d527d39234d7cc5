package com.ralvetec.client.api;

import com.ralvetec.client.data.mail.EmailBillInstallmentList;
import com.ralvetec.client.data.mail.EmailBillList;
import com.ralvetec.client.data.mail.EmailBillShoppingSheetList;
import com.ralvetec.client.task.TaskCreateReq;
import com.ralvetec.client.task.TaskCreateRsp;
import com.ralvetec.client.task.TaskStatusRsp;
import com.ralvetec.client.task.UserInput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MailApi {

    /**
     * 创建邮箱认证任务
     *
     * @param request 请求报文
     * @desc 创建邮箱认证任务
     */
    @POST("/email/v2/tasks")
    Call<TaskCreateRsp> createTask(@Body TaskCreateReq request);

    /**
     * 获取任务状态
     *
     * @param taskId 任务ID
     * @desc 获取任务状态
     */
    @GET("/email/v2/tasks/{taskid}/status")
    Call<TaskStatusRsp> getTaskStatus(@Path("taskid") String taskId);


    /**
     * 传入用户输入
     *
     * @param taskId 任务ID
     * @param input  用户输入
     * @desc 传入用户输入，无返回值
     */
    @POST("/email/v2/tasks/{taskid}/input")
    Call<Void> input(@Path("taskid") String taskId, @Body UserInput input);


    /**
     * 获取用户邮箱账单信息列表
     *
     * @param taskId 任务ID
     * @desc 获取用户邮箱账单信息列表
     */
    @GET("/email/v2/bills")
    Call<EmailBillList> getBillsByTaskId(@Query("task_id") String taskId);


    /**
     * 获取账单明细项
     *
     * @param billId 账单ID
     * @desc 获取账单明细项
     */
    @GET("/email/v1/bills/{billid}/expense-records")
    Call<EmailBillShoppingSheetList> getBillShoppingSheets(@Path("billid") String billId, @Query("page") Integer page,
                                                           @Query("size") Integer size);


    /**
     * 获取账单分期信息
     *
     * @param billId 账单ID
     * @desc 获取账单分期信息
     */
    @GET("/email/v1/bills/{billid}/installment-records")
    Call<EmailBillInstallmentList> getBillInstallments(@Path("billid") String billId, @Query("page") Integer page, @Query("size") Integer size);


}
