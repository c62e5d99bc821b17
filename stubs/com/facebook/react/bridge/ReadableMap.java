// Stand-in for React Native's ReadableMap: a map read back by key.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    boolean hasKey(String name);

    HashMap<String, Object> toHashMap();

    default ReadableType getType(String name) {
        Object value = toHashMap().get(name);
        if (value == null) return ReadableType.Null;
        if (value instanceof Boolean) return ReadableType.Boolean;
        if (value instanceof Number) return ReadableType.Number;
        if (value instanceof String) return ReadableType.String;
        if (value instanceof java.util.Map) return ReadableType.Map;
        return ReadableType.Array;
    }

    default String getString(String name) {
        return (String) toHashMap().get(name);
    }
}
