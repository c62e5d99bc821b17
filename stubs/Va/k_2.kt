// Stand-in for expo-modules-core's activity result relay: holds results until the host signals it is ready.
package Va

import android.content.Intent

class k_2(@JvmField val g: Listener) {
    @JvmField val m_2 = Xe.r_2()
    lateinit var n: Lock

    fun b(): Unit = throw UnsupportedOperationException()

    interface Lock {
        suspend fun d()

        fun f(owner: Any?)
    }

    fun interface Listener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun onDestroy() {}
    }
}
