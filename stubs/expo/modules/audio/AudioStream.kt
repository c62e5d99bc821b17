// Stand-in for expo-audio's recorder/stream object: a shared object with its streaming flag, whose events reach JS through the app's event emitter.
package expo.modules.audio

import android.os.Bundle
import expo.modules.kotlin.sharedobjects.SharedObject
import js.JsHost

open class AudioStream : SharedObject() {
    @JvmField var q0: Boolean = false

    fun d(eventName: String, payload: Map<String, Any?>) {
        val body = Bundle()
        for ((key, value) in payload) if (value is Boolean) body.putBoolean(key, value) else body.putDouble(key, (value as Number).toDouble())
        JsHost.current.service(events.InterfaceProvider::class.java).emitEvent(eventName, body)
    }
}
