// Stand-in for react-native-gesture-handler's module: its UI-thread step; not reached by a job.
package com.swmansion.gesturehandler.react

class RNGestureHandlerModule {
    companion object {
        @JvmStatic
        fun a(module: RNGestureHandlerModule): Unit = throw UnsupportedOperationException()
    }
}
