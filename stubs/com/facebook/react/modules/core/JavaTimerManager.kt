// Stand-in for React Native's TimingModule, JavaTimerManager (renamed fields) and ReactChoreographer: JS's idle-event request posts or removes the idle frame callback under the idle lock, and while it is posted each frame calls JS's idle callbacks.
package com.facebook.react.modules.core

import android.view.Choreographer
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.UiThreadUtil
import frame.CallbackType
import js.JsHost
import runtime.tasks.TaskRunnable

class ReactChoreographer {
    val callbacks = LinkedHashMap<CallbackType, MutableList<Choreographer.FrameCallback>>()
    private var framePosted = false

    private val frame: Choreographer.FrameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        framePosted = false
        // Types run in the order they were first added, whereas React Native runs them in
        // CallbackType order.
        for (callback in callbacks.values.flatten()) callback.doFrame(frameTimeNanos)
        postFrame()
    }

    private fun postFrame() {
        if (!framePosted && callbacks.values.any { it.isNotEmpty() }) {
            framePosted = true
            Choreographer.getInstance().postFrameCallback(frame)
        }
    }

    fun b(type: CallbackType, callback: Choreographer.FrameCallback) {
        callbacks.getOrPut(type) { ArrayList() }.add(callback)
        postFrame()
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
    val r0 = Choreographer.FrameCallback { frameTimeNanos -> JsHost.send("callIdleCallbacks", frameTimeNanos / 1_000_000.0) }
}

class TimingModule : NativeModule {
    @JvmField
    val javaTimerManager = JavaTimerManager(ReactChoreographer())

    override fun getName() = "Timing"

    fun setSendIdleEvents(sendIdleEvents: Boolean) {
        UiThreadUtil.a().post(TaskRunnable(javaTimerManager, sendIdleEvents, 1))
    }
}
