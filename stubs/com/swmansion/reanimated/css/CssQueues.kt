// Stand-in for Reanimated's CSS transitions manager and main-thread command queue: their frame steps; not reached by a job.
package com.swmansion.reanimated.css

class CSSPlatformTransitionsManager {
    companion object {
        @JvmStatic
        fun a(manager: CSSPlatformTransitionsManager): Unit = throw UnsupportedOperationException()
    }
}

class MainThreadCommandQueue {
    companion object {
        @JvmStatic
        fun a(queue: MainThreadCommandQueue): Unit = throw UnsupportedOperationException()
    }
}
