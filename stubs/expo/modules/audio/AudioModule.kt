// Stand-in for expo-audio's AudioModule: creates players and recorders and runs their JS functions.
package expo.modules.audio

import app.bridge.CaptureSuspendLambda
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoAudio")
        AsyncFunction("createAudioPlayer") { args ->
            val source = args.getOrNull(0).let { (it as? Map<*, *>)?.get("uri") ?: it } as String?
            AudioPlayer(appContext.reactContext(), source, args.getOrNull(1) as Number? ?: 500)
        }
        AsyncFunction("play") { (it[0] as AudioPlayer).play() }
        AsyncFunction("pause") { (it[0] as AudioPlayer).pause() }
        AsyncFunction("release") { (it[0] as AudioPlayer).release() }
        AsyncFunction("createAudioRecorder") { AudioRecorder() }
        AsyncFunction("record") { streaming(it[0] as AudioRecorder, true) }
        AsyncFunction("stop") { streaming(it[0] as AudioRecorder, false) }
    }

    private fun streaming(recorder: AudioRecorder, streaming: Boolean) {
        recorder.q0 = streaming
        @Suppress("UNCHECKED_CAST")
        appContext.appContext.mainScope.launch(block = CaptureSuspendLambda(recorder, null, 9) as suspend CoroutineScope.() -> Unit)
    }
}
