// Stand-in for React Native's JavaTimerManager (renamed fields) and ReactChoreographer: the idle frame callback is posted or removed under the idle lock.
package com.facebook.react.modules.core

import android.view.Choreographer
import frame.CallbackType

class ReactChoreographer {
    val callbacks = LinkedHashMap<CallbackType, MutableList<Choreographer.FrameCallback>>()

    fun b(type: CallbackType, callback: Choreographer.FrameCallback) {
        callbacks.getOrPut(type) { ArrayList() }.add(callback)
    }

    fun d(type: CallbackType, callback: Choreographer.FrameCallback) {
        callbacks[type]?.remove(callback)
    }
}

class JavaTimerManager(@JvmField val X: ReactChoreographer) {
    @JvmField
    val m0 = Any()

    @JvmField
    var u0 = false

    @JvmField
    val r0 = Choreographer.FrameCallback { }
}
