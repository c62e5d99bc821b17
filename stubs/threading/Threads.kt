// Stand-in for CameraX's Threads: main thread checks.
package threading

import android.os.Looper

object Threads {
    @JvmStatic
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }
}
