// Stand-in for React Native's ViewManagersPropertyCache.PropSetter (renamed): name, method, index and the shared argument arrays.
package com.facebook.react.uimanager;

import java.lang.reflect.Method;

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

    /** The value converted for the setter. */
    public Object a(Object value, android.content.Context context) {
        return value;
    }
}
