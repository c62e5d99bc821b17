// Stand-in for CameraX's Threads.isMainThread.
package app.threads

import android.os.Looper

object CaptureKeyFactory {
    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}
