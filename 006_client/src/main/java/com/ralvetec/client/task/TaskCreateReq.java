package com.ralvetec.client.task;

import java.util.LinkedHashMap;

/**
 * 创建任务的请求: 任务参数以 ParamName 中的名称为键
 */
public class TaskCreateReq extends LinkedHashMap<String, String> {
}
