/*
 * Holds a task's state and pending input; Jackson hands the input field to TaskInputDeserializer
 * instead of using default binding.
 */
package com.ralvetec.client.task;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * 任务状态
 */
public class TaskStatusRsp {

    // 任务状态
    private String state;

    // 任务等待的用户输入，不需要输入时为空
    @JsonDeserialize(using = TaskInputDeserializer.class)
    private TaskInput input;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public TaskInput getInput() {
        return input;
    }

    public void setInput(TaskInput input) {
        this.input = input;
    }
}
