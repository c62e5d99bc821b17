// Stand-in for Media3's MediaSession controller info handle.
package app.dispatch3

class SessionController {
    @JvmField var impl: ControllerImpl = ControllerImpl()
    private val applicationLooper = android.os.Looper.myLooper()

    fun verifyThread() {
        check(android.os.Looper.myLooper() == applicationLooper) { "MediaController method is called from a wrong thread." }
    }
}
