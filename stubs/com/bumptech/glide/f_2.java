// Stand-in for Kotlin's collection builders (listOf and friends) under the renamed class that the files use.
package com.bumptech.glide;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** listOf(element). */
    public static <T> List<T> w(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> x(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static <T> List<T> x(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> x(T first, T second) {
        return Arrays.asList(first, second);
    }

    /** arrayListOf(vararg elements). */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> e(T... elements) {
        return new java.util.ArrayList<>(Arrays.asList(elements));
    }
}
