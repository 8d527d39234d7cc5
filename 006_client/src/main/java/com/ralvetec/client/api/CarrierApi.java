package com.ralvetec.client.api;

import com.ralvetec.client.data.carrier.BillDetail;
import com.ralvetec.client.data.carrier.MobileBasicV2;
import com.ralvetec.client.data.carrier.ShortMessageDetailV2;
import com.ralvetec.client.data.carrier.VoiceCallDetailList;
import com.ralvetec.client.task.TaskCreateReq;
import com.ralvetec.client.task.TaskCreateRsp;
import com.ralvetec.client.task.TaskStatusRsp;
import com.ralvetec.client.task.TaskVoidRsp;
import com.ralvetec.client.task.UserInput;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 运营商相关接口
 */
public interface CarrierApi {



    /**
     * 创建运营商认证任务
     *
     * @param request 请求报文
     */
    @POST("/carrier/v3/tasks")
    Call<TaskCreateRsp> createTask(@Body TaskCreateReq request);

    /**
     * 获取任务状态
     *
     * @param taskId 任务ID
     * @desc 获取任务状态
     */
    @GET("/carrier/v3/tasks/{taskid}/status")
    Call<TaskStatusRsp> getTaskStatus(@Path("taskid") String taskId);

    /**
     * 传入用户输入
     *
     * @param taskId 任务ID
     * @param input  用户输入
     * @desc 传入用户输入
     */
    @POST("/carrier/v3/tasks/{taskid}/input")
    Call<TaskVoidRsp> input(@Path("taskid") String taskId, @Body UserInput input);


    /**
     * 获取手机号码基本信息
     *
     * @param mobile 手机号码
     * @param taskId 任务ID
     * @desc 获取手机号码基本信息
     */
    @GET("/carrier/v3/mobiles/{mobile}/basic")
    Call<MobileBasicV2> getMobileBasic(@Path("mobile") String mobile, @Query("task_id") String taskId);



    /**
     * 获取用户账单信息
     *
     * @param mobile 手机号码
     * @desc 获取用户账单信息
     */
    @GET("/carrier/v3/mobiles/{mobile}/bill")
    Call<BillDetail> getBills(@Path("mobile") String mobile, @QueryMap Map<String, String> pageOption);

    /**
     * 获取用户的通话记录
     *
     * @param mobile 手机号码
     * @desc 获取用户的通话记录
     */
    @GET("/carrier/v3/mobiles/{mobile}/call")
    Call<VoiceCallDetailList> getVoiceCalls(@Path("mobile") String mobile, @QueryMap Map<String, String> option);

    /**
     * 获取用户短信记录
     *
     * @param mobile 手机号码
     * @desc 获取用户短信记录
     */
    @GET("/carrier/v3/mobiles/{mobile}/sms")
    Call<ShortMessageDetailV2> getShortMessages(@Path("mobile") String mobile, @QueryMap Map<String, String> option);

}
