// Stand-in for React Native's bridgeless ReactHostImpl (renamed fields): its executor, lifecycle state, loggers and instance listener groups.
package com.facebook.react.runtime

import android.app.Activity
import com.facebook.react.common.LifecycleState
import com.facebook.react.devsupport.inspector.FrameTimingSequence
import java.util.concurrent.Executor

class HostLogger {
    val lines = ArrayList<String>()

    fun log(message: String, detail: String?) {
        lines.add(if (detail == null) message else "$message $detail")
    }
}

class HostLifecycle {
    var state = LifecycleState.BEFORE_CREATE
    val logger = HostLogger()
}

class ListenerGroup {
    val listeners = ArrayList<Any?>()
}

class ReactHostImpl(@JvmField val e: Executor) {
    @JvmField
    val o = HostLifecycle()

    @JvmField
    val n = HostLogger()

    @JvmField
    val r = ArrayList<ListenerGroup>()

    var activity: Activity? = null

    fun b(): Activity? = activity

    @JvmField
    var u: com.facebook.react.devsupport.inspector.FrameTimingsObserver? = null
}

interface ReactHostInspectorTarget {
    fun recordFrameTimings(sequence: FrameTimingSequence)
}
