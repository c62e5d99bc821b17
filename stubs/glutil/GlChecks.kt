// Stand-in for CameraX's GL checks: state and thread preconditions.
package glutil

object GlChecks {
    @JvmStatic
    fun checkInitialized(initialized: Boolean, expected: Boolean) {
        check(initialized == expected) { "OpenGlRenderer is not initialized" }
    }

    @JvmStatic
    fun checkThread(thread: Thread?) {
        check(thread === Thread.currentThread()) { "Method call must be on the GL thread" }
    }
}
