/*
 * Carries the user's answer to a pending task input, matched to that input by a type string.
 */
package com.ralvetec.client.task;


/**
 * 用户输入
 */
public class UserInput {

    // 输入类型，与 TaskInput 的 type 相同
    private String type;

    // 用户输入的内容，如短信验证码
    private String input;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
