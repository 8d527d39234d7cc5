/*
 * Base for body processors. Subclasses supply decode and encode, and this class wires them into
 * two paths: incoming request bodies are decoded through a SecurityHttpInputMessage wrapper, and
 * outgoing data is Java-serialized and then encoded.
 */
package com.callerex.web.core.security.data.process;

import com.callerex.web.core.security.data.SecurityHttpInputMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.springframework.http.HttpInputMessage;

public abstract class AbstractSecurityBodyProcess {

    /**
     * 包装输入消息，读取时对内容解码
     * @param inputMessage 要求输入数据不空
     */
    public HttpInputMessage getInputMessage(HttpInputMessage inputMessage)
    {
        return new SecurityHttpInputMessage(inputMessage) {
            @Override
            protected byte[] convert(byte[] bytes) {
                return decode(bytes);
            }
        };
    }

    /**
     * 序列化数据并编码
     */
    public Object getData(Object data) throws IOException {
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        ObjectOutputStream oos=new ObjectOutputStream(bos);
        // writeObject requires data to be Serializable, otherwise NotSerializableException
        // propagates as the IOException. flush pushes the buffered bytes into bos before they are
        // copied.
        oos.writeObject(data);
        oos.flush();
        byte[] bytes=bos.toByteArray();
        return encode(bytes);
    }

    public abstract byte[] decode(byte[] bytes);

    public abstract Object encode(byte[] bytes);
}
