/*
 * Maps a scheme name to a body processor. "BASE64" gives a new Base64SecurityBodyProcess on each
 * call, any other name gives null, and a null name throws NullPointerException from the switch.
 */
package com.callerex.web.core.security.data;

import com.callerex.web.core.security.data.process.AbstractSecurityBodyProcess;
import com.callerex.web.core.security.data.process.Base64SecurityBodyProcess;

import java.util.HashMap;
import java.util.Map;

public class SecurityHttpInputMessageFactory {

    private static Map<String,SecurityHttpInputMessage> maps = new HashMap<>();

    public static AbstractSecurityBodyProcess create(String type)
    {
        switch (type)
        {
            case "BASE64":
                return new Base64SecurityBodyProcess();
        }
        return null;
    }

}
