// Stand-in for Media3's MediaController, as a session's callback also sees it: its implementation and application looper.
package app.dispatch3

class SessionController {
    @JvmField var impl: ControllerImpl = ControllerImpl(this)
    /**
     * Null off a looper thread, unlike Media3, which falls back to the main looper.
     */
    @JvmField val applicationLooper = android.os.Looper.myLooper()

    fun verifyThread() {
        check(android.os.Looper.myLooper() == applicationLooper) { "MediaController method is called from a wrong thread." }
    }
}
