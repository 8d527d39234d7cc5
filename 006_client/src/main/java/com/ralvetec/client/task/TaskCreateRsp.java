/*
 * Holds the task id returned when a task is created, read from the JSON key task_id.
 */
package com.ralvetec.client.task;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 创建任务的返回
 */
public class TaskCreateRsp {

    // 任务ID
    @JsonProperty("task_id")
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
