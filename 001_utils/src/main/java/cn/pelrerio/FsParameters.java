package cn.pelrerio;

import java.util.HashMap;

/**
 * Named values, read by the caller as a map of names to values.
 */
public class FsParameters extends HashMap<String, Object> {

    public void set(String name, Object value) {
        put(name, value);
    }
}
