// Stand-in for AndroidX lifecycle's LifecycleOwner, under a renamed name.
package androidx.lifecycle

interface D_2
