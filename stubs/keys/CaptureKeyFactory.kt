// Stand-in for CameraX's Threads.checkMainThread (renamed).
package keys

import app.mainthread.MainThread

object CaptureKeyFactory {
    @JvmStatic
    fun assertThread() = MainThread.checkMainThread()
}
