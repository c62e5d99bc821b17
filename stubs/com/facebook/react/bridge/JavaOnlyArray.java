// Stand-in for React Native's JavaOnlyArray: a WritableArray backed by an ArrayList.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the push methods, size and toArrayList, unlike React Native's JavaOnlyArray, which
 * also reads values back by index.
 */
public final class JavaOnlyArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> out = new ArrayList<>();
        for (Object v : values) {
            out.add(unwrap(v));
        }
        return out;
    }

    static Object unwrap(Object v) {
        if (v instanceof ReadableMap) {
            return ((ReadableMap) v).toHashMap();
        }
        if (v instanceof ReadableArray) {
            return ((ReadableArray) v).toArrayList();
        }
        return v;
    }

    @Override
    public void pushNull() {
        values.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        values.add(value);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }

    @Override
    public void pushInt(int value) {
        values.add(value);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushMap(ReadableMap value) {
        values.add(value);
    }

    @Override
    public void pushArray(ReadableArray value) {
        values.add(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JavaOnlyArray && ((JavaOnlyArray) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
