// Stand-in for Yoga's YogaNodeJNIBase: a Java node over a native node pointer.
package com.facebook.yoga;

public abstract class YogaNodeJNIBase implements Cloneable {
    public long mNativePointer;

    protected YogaNodeJNIBase(long nativePointer) {
        if (nativePointer == 0) throw new IllegalStateException("Failed to allocate native memory");
        this.mNativePointer = nativePointer;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        YogaNodeJNIBase copy = (YogaNodeJNIBase) super.clone();
        copy.mNativePointer = YogaNative.jni_YGNodeCloneJNI(mNativePointer);
        return copy;
    }
}
