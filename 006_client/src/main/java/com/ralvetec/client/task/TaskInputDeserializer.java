/*
 * Jackson deserializer that reads a JSON object as a tree, picks the concrete TaskInput subclass
 * from its type field, then copies value as text. The subclass constructors set the type
 * themselves, so only value has to be copied from the JSON.
 */
package com.ralvetec.client.task;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * 自定义反序列化
 */
public class TaskInputDeserializer extends JsonDeserializer<TaskInput> {

    @Override
    public TaskInput deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
            throws IOException {
        ObjectCodec oc = jsonParser.getCodec();
        JsonNode node = oc.readTree(jsonParser);
        TaskInput taskInput = null;
        switch(node.get("type").asText()) {
            case "sms" :
                taskInput = new TaskSmsInput();
                break;
            case "img" :
                taskInput = new TaskOcrInput();
                break;
            case "idpPass":
                taskInput = new TaskIdpInput();
                break;
        }

        // An unrecognised type matches no case and leaves taskInput null, which is returned as is;
        // a present value node goes through asText, so a number such as 123 becomes "123".
        if (taskInput != null && node.get("value") != null)  {
            taskInput.setValue(node.get("value").asText());
        }

        return taskInput;
    }
}
