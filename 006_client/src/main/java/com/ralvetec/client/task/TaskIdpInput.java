/*
 * TaskInput subtype fixing type to idpPass, the deserializer's key for it.
 */
package com.ralvetec.client.task;

/**
 * @Desc: idpPass 类型输入
 */
public class TaskIdpInput extends TaskInput {

    public TaskIdpInput() {
        this.setType("idpPass");
    }
}
