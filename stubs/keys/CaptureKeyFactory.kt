// Stand-in for CameraX's Threads.checkMainThread (renamed).
package keys

import android.os.Looper

object CaptureKeyFactory {
    @JvmStatic
    fun assertThread() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}
