// Stand-in for CameraX's Threads: main-thread posting and check.
package app.mainthread

import android.os.Handler
import android.os.Looper

object MainThread {
    @JvmStatic
    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }

    @JvmStatic
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }
}
