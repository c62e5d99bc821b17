// Stand-in for React Native's Arguments: builds JS maps/arrays and converts Bundles, Java maps and lists to them.
package com.facebook.react.bridge;

import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        // Returns a JavaOnlyMap here, unlike React Native, where createMap gives a
        // WritableNativeMap backed by native code.
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        // Returns a JavaOnlyArray here, unlike React Native, where createArray gives a
        // WritableNativeArray backed by native code.
        return new JavaOnlyArray();
    }

    public static WritableMap fromBundle(Bundle bundle) {
        WritableMap map = createMap();
        for (String key : bundle.keySet()) {
            put(map, key, bundle.get(key));
        }
        return map;
    }

    public static WritableMap makeNativeMap(Map<String, ?> values) {
        WritableMap map = createMap();
        for (Map.Entry<String, ?> e : values.entrySet()) {
            put(map, e.getKey(), e.getValue());
        }
        return map;
    }

    public static WritableArray makeNativeArray(List<?> list) {
        return fromList(list);
    }

    public static WritableArray fromList(List<?> list) {
        WritableArray array = createArray();
        for (Object value : list) {
            push(array, value);
        }
        return array;
    }

    public static WritableArray fromArray(Object javaArray) {
        WritableArray array = createArray();
        int n = Array.getLength(javaArray);
        for (int i = 0; i < n; i++) {
            push(array, Array.get(javaArray, i));
        }
        return array;
    }

    /** The JS value of a Java one: maps and bundles become maps, lists and arrays become arrays, numbers other than ints become doubles. */
    private static Object toJs(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Integer
                || value instanceof ReadableMap || value instanceof ReadableArray) {
            return value;
        }
        if (value.getClass().isArray()) return fromArray(value);
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Bundle) return fromBundle((Bundle) value);
        if (value instanceof Map) return makeNativeMap((Map<String, ?>) value);
        if (value instanceof List) return fromList((List<?>) value);
        throw new IllegalArgumentException("Could not convert " + value.getClass());
    }

    private static void put(WritableMap map, String key, Object value) {
        Object js = toJs(value);
        if (js == null) map.putNull(key);
        else if (js instanceof String) map.putString(key, (String) js);
        else if (js instanceof Boolean) map.putBoolean(key, (Boolean) js);
        else if (js instanceof Integer) map.putInt(key, (Integer) js);
        else if (js instanceof Double) map.putDouble(key, (Double) js);
        else if (js instanceof ReadableMap) map.putMap(key, (ReadableMap) js);
        else map.putArray(key, (ReadableArray) js);
    }

    private static void push(WritableArray array, Object value) {
        Object js = toJs(value);
        if (js == null) array.pushNull();
        else if (js instanceof String) array.pushString((String) js);
        else if (js instanceof Boolean) array.pushBoolean((Boolean) js);
        else if (js instanceof Integer) array.pushInt((Integer) js);
        else if (js instanceof Double) array.pushDouble((Double) js);
        else if (js instanceof ReadableMap) array.pushMap((ReadableMap) js);
        else array.pushArray((ReadableArray) js);
    }
}
