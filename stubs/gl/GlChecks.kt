// Stand-in for CameraX's GL thread and initialization checks.
package gl

object GlChecks {
    /**
     * This checks nothing here, unlike CameraX, which throws when the call is not on the GL
     * thread.
     */
    @JvmStatic
    fun checkThread(thread: Any?, expected: Boolean) {}

    @JvmStatic
    fun checkInitialized(initialized: Boolean) = check(initialized) { "OpenGlRenderer is not initialized" }
}
