package com.ralvetec.client.api;

import com.ralvetec.client.data.chsi.EducationInfoList;
import com.ralvetec.client.data.chsi.StudentInfoList;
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
 * 学历学籍 API
 */
public interface ChsiApi {

    /**
     * 创建认证任务
     *
     * @param request 请求报文
     * @desc 创建认证任务
     */
    @POST("/chsi/v2/tasks")
    Call<TaskCreateRsp> createTask(@Body TaskCreateReq request);

    /**
     * 获取任务状态
     *
     * @param taskId 任务ID
     * @desc 获取任务状态
     */
    @GET("/chsi/v2/tasks/{taskid}/status")
    Call<TaskStatusRsp> getTaskStatus(@Path("taskid") String taskId);

    /**
     * 传入用户输入
     *
     * @param taskId 任务ID
     * @param input  用户输入
     * @desc 传入用户输入
     */
    @POST("/chsi/v2/tasks/{taskid}/input")
    Call<TaskVoidRsp> input(@Path("taskid") String taskId, @Body UserInput input);

    /**
     * 获取用户学历信息
     *
     * @param taskId 任务Id
     * @desc 获取用户学历信息
     */
    @GET("/chsi/v2/educations/{taskid}/education")
    Call<EducationInfoList> getEducationInfo(@Path("taskid") String taskId);

    /**
     * 获取用户学籍信息
     *
     * @param taskId 任务Id
     * @desc 获取用户学籍信息
     */
    @GET("/chsi/v2/students/{taskid}/student")
    Call<StudentInfoList> getStudentInfo(@Path("taskid") String taskId);

}
