package com.ralvetec.client.api;

import com.fasterxml.jackson.databind.JsonNode;
import com.ralvetec.client.task.TaskCreateReq;
import com.ralvetec.client.task.TaskCreateRsp;
import com.ralvetec.client.task.TaskStatusRsp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 人行征信 API
 */
public interface PBCCRCApi {

    /**
     * 创建认证任务
     *
     * @param request 请求报文
     * @desc 创建认证任务
     */
    @POST("/gateway/v2/tasks")
    Call<TaskCreateRsp> createTask(@Body TaskCreateReq request);

    /**
     * 获取任务状态
     *
     * @param taskId 任务ID
     * @desc 获取任务状态
     */
    @GET("/gateway/v2/tasks/{taskid}/status")
    Call<TaskStatusRsp> getTaskStatus(@Path("taskid") String taskId);

    /**
    * 获取个人征信信息
    *
    * @param taskId 任务ID
    * @desc 获取个人征信信息
    */
    @GET("/gateway/zhengxin/v2/zhengxin/{taskid}")
    Call<JsonNode> getCreditReport(@Path("taskid") String taskId);
}
