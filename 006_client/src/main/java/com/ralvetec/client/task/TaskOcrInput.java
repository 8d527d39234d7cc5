/*
 * TaskInput subtype fixing type to img, the deserializer's key for it.
 */
package com.ralvetec.client.task;

/**
 * @Desc: 验证码输入结构体封装
 */
public class TaskOcrInput extends TaskInput {

    public TaskOcrInput() {
        this.setType("img");
    }

}
