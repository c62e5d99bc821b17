// Stand-in for expo-audio's recorder/stream object: its streaming flag and events sent to JS.
package expo.modules.audio

import js.JsHost

open class AudioStream {
    @JvmField var q0: Boolean = false

    fun d(eventName: String, payload: Map<String, Any?>) {
        JsHost.send(eventName, payload)
    }
}
