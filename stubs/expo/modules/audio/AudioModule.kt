// Stand-in for expo-audio's AudioModule: creates players and recorders and runs their JS functions.
package expo.modules.audio

import app.bridge.CaptureSuspendLambda
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import fields.FieldAnnotation
import records.RecordAnnotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** expo-audio's AudioSource record. */
@RecordAnnotation
class AudioSource {
    /**
     * Only uri is kept, while expo-audio's record also carries request headers.
     */
    @FieldAnnotation @JvmField var uri: String? = null
}

class AudioModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExpoAudio")
        AsyncFunction("createAudioPlayer") { source: AudioSource?, updateInterval: Double ->
            AudioPlayer(appContext.reactContext(), source?.uri, updateInterval)
        }
        AsyncFunction("play") { player: AudioPlayer -> player.play() }
        AsyncFunction("pause") { player: AudioPlayer -> player.pause() }
        AsyncFunction("release") { player: AudioPlayer -> player.release() }
        AsyncFunction("setActiveForLockScreen") { player: AudioPlayer, active: Boolean -> player.setActiveForLockScreen(active) }
        // Takes no options, unlike expo-audio, which builds the recorder from recording options.
        AsyncFunction("createAudioRecorder") { AudioRecorder() }
        AsyncFunction("record") { recorder: AudioRecorder -> streaming(recorder, true) }
        AsyncFunction("stop") { recorder: AudioRecorder -> streaming(recorder, false) }
    }

    private fun streaming(recorder: AudioRecorder, streaming: Boolean) {
        recorder.q0 = streaming
        @Suppress("UNCHECKED_CAST")
        appContext.appContext.mainScope.launch(block = CaptureSuspendLambda(recorder, null, 9) as suspend CoroutineScope.() -> Unit)
    }
}
