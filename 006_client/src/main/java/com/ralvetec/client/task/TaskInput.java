package com.ralvetec.client.task;


/**
 * 任务等待的用户输入，由 TaskInputDeserializer 按 type 读成子类
 */
public class TaskInput {

    // 输入类型: sms, img, idpPass
    private String type;

    // 输入内容，如验证码图片
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
