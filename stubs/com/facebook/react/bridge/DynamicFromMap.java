// Stand-in for React Native's ReadableMap getters as function references: the value under the key.
package com.facebook.react.bridge;

public final class DynamicFromMap {
    private DynamicFromMap() {
    }

    private static Object get(ReadableMap map, String name) {
        // Raw value with no type check, unlike ReadableMap's typed getters, which throw on a
        // mismatch.
        return map.toHashMap().get(name);
    }

    public static Object a(ReadableMap map, String name) { return get(map, name); }
    public static Object b(ReadableMap map, String name) { return get(map, name); }
    public static Object c(ReadableMap map, String name) { return get(map, name); }
    public static Object d(ReadableMap map, String name) { return get(map, name); }
    public static Object e(ReadableMap map, String name) { return get(map, name); }
    public static Object f(ReadableMap map, String name) { return get(map, name); }
    public static Object g(ReadableMap map, String name) { return get(map, name); }
    public static Object h(ReadableMap map, String name) { return get(map, name); }
}
