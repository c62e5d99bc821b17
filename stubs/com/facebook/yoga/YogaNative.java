// Stand-in for Yoga's native library: allocates, clones and frees nodes and configs; freeing a pointer that isn't live fails.
package com.facebook.yoga;

import java.util.HashSet;
import java.util.Set;

public final class YogaNative {
    private static final Set<Long> nodes = new HashSet<>();
    private static final Set<Long> configs = new HashSet<>();
    private static long next = 1;

    private YogaNative() {}

    public static synchronized long jni_YGNodeNewJNI() {
        long pointer = next++;
        nodes.add(pointer);
        return pointer;
    }

    public static synchronized long jni_YGNodeCloneJNI(long pointer) {
        if (!nodes.contains(pointer)) throw new IllegalStateException("Not a live Yoga node: " + pointer);
        return jni_YGNodeNewJNI();
    }

    public static synchronized void jni_YGNodeFinalizeJNI(long pointer) {
        // Native Yoga frees without checking whether the pointer is live; this stub throws
        // instead.
        if (!nodes.remove(pointer)) throw new IllegalStateException("Not a live Yoga node: " + pointer);
    }

    public static synchronized long jni_YGConfigNewJNI() {
        long pointer = next++;
        configs.add(pointer);
        return pointer;
    }

    public static synchronized void jni_YGConfigFreeJNI(long pointer) {
        if (!configs.remove(pointer)) throw new IllegalStateException("Not a live Yoga config: " + pointer);
    }
}
