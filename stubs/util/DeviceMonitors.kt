// Stand-in for React Native's and Expo's device monitors (renamed): audio, network, looper-posted values.
package util

import android.os.Handler
import android.telephony.TelephonyCallback
import java.util.concurrent.Executor

interface AudioController {
    fun start()
}

class LooperHandler(@JvmField val handler: Handler) {
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}

class ValueHolder(@JvmField var value: Any?, @JvmField val handler: Any?)

class ValueUpdate(@JvmField val holder: ValueHolder, @JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}

open class NetworkMonitor(@JvmField val callbackExecutor: Executor?) {
    open fun report(state: Int) {}
}

class TelephonyCallbackImpl(@JvmField val monitor: NetworkMonitor) : TelephonyCallback()
