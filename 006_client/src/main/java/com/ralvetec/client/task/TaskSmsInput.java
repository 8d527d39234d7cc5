/*
 * TaskInput subtype fixing type to sms, the deserializer's key for it.
 */
package com.ralvetec.client.task;

/**
 * @Desc: 短信验证码输入结构体封装
 */
public class TaskSmsInput extends TaskInput {

    public TaskSmsInput() {
        this.setType("sms");
    }
}
