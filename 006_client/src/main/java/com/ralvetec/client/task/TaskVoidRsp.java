/*
 * Single mutable int holder; new instances start at 200 until setValue changes them.
 */
package com.ralvetec.client.task;

/**
 * @Desc: 无内容的返回值，默认 200
 */
public class TaskVoidRsp {
    private int value = 200;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
