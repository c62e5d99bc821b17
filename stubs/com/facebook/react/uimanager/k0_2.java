// Stand-in for React Native's ViewManagersPropertyCache.PropSetter (renamed): name, method, index, the shared argument arrays, and the JS value converted to the setter's type.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.Arguments;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class k0_2 {
    public static final ThreadLocal<Object[]> e = ThreadLocal.withInitial(() -> new Object[2]);
    public static final ThreadLocal<Object[]> f = ThreadLocal.withInitial(() -> new Object[3]);

    public final String a;
    public final Method c;
    public final Integer d;

    public k0_2(String name, Method method, Integer index) {
        this.a = name;
        this.c = method;
        this.d = index;
    }

    /** The value converted for the setter: numbers to its number type (0 or false when unset), maps and lists to JS maps and arrays. */
    public Object a(Object value, android.content.Context context) {
        Class<?> type = c.getParameterTypes()[c.getParameterCount() - 1];
        if (value == null) {
            // Null gives false or zero here, whereas React Native uses the @ReactProp default
            // value.
            return type == boolean.class ? Boolean.FALSE : type.isPrimitive() ? a(0, context) : null;
        }
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (value instanceof Map) return Arguments.makeNativeMap((Map<String, ?>) value);
        if (value instanceof List) return Arguments.makeNativeArray((List<?>) value);
        return value;
    }
}
