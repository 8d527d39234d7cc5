/*
 * Base64 processor: decode turns request bytes back into raw bytes, and encode turns serialized
 * bytes into a Base64 string.
 */
package com.callerex.web.core.security.data.process;

import java.io.UnsupportedEncodingException;
import java.util.Base64;

public class Base64SecurityBodyProcess extends AbstractSecurityBodyProcess {


    @Override
    public byte[] decode(byte[] bytes) {
        // Uses the basic decoder, so line breaks or characters outside the Base64 alphabet in the
        // body throw IllegalArgumentException.
        return Base64.getDecoder().decode(bytes);
    }

    @Override
    public Object encode(byte[] bytes) {
        byte[] encode = Base64.getEncoder().encode(bytes);
        try {
            return new String(encode, "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }
}
