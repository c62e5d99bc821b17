// Stand-in for React Native's inspector tracing state and its listener.
package com.facebook.react.devsupport.inspector

enum class TracingState { ENABLED_IN_BACKGROUND_MODE, ENABLED_IN_CDP_MODE, DISABLED }

fun interface TracingStateListener {
    fun onStateChanged(state: TracingState, enabled: Boolean)
}
