// Stand-in for expo-audio's AudioPlayer: an ExoPlayer stand-in that keeps its state, a media session for the lock screen, status updates that the first commit's SuspendBlock 7 ticks every update interval while it plays, and a pause when audio becomes noisy (the first commit's MultiEventReceiver).
package expo.modules.audio

import R.CanvasHolder
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import app.audio.coroutines.SuspendBlock
import app.dispatch3.MediaSession
import app.media.codec.ExoPlayerInstance
import app.media2.MediaSupportHub
import app.util.MultiEventReceiver
import async.Resumable
import http.CallFactory
import jobs.Refresher
import js.JsHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import mainthread.MainDispatcher
import mediasource.DefaultMediaSourceFactory
import mediasource.MediaOutput
import streams.Collector

class AudioPlayer(private val context: Context, source: String?, updateInterval: Number) : BaseAudioPlayer(updateInterval), Refresher {
    @JvmField val player = ExoPlayerInstance()
    private val updates = Job()
    private val noisyReceiver = MultiEventReceiver(4, this)
    @JvmField var mediaSession: MediaSession? = null

    init {
        if (source != null) player.setMediaSource(DefaultMediaSourceFactory(CanvasHolder(null as CallFactory?)).createMediaSource(Uri.parse(source), null))
        player.prepare()
        SuspendBlock(this, null, 7).invoke(object : Collector {
            override fun emit(value: Any?, cont: Continuation<*>): Any? {
                if (player.playWhenReady) sendPlayerUpdate()
                return Unit
            }
        }, object : Resumable {
            override val context = MainDispatcher.dispatcher + updates

            override fun resumeWith(result: Result<Any?>) {}
        })
    }

    fun play() {
        if (!player.playWhenReady) context.registerReceiver(noisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        player.play()
    }

    fun pause() {
        if (player.playWhenReady) context.unregisterReceiver(noisyReceiver)
        player.pause()
        sendPlayerUpdate()
    }

    fun setActiveForLockScreen(active: Boolean) {
        mediaSession = if (active) MediaSession(player, MediaSupportHub()) else null
    }

    /** Audio is becoming noisy (headphones unplugged). */
    override fun refresh() = pause()

    fun release() {
        if (player.playWhenReady) context.unregisterReceiver(noisyReceiver)
        updates.cancel()
        player.release()
    }

    private fun sendPlayerUpdate() {
        val duration = player.getDuration()
        // The status carries only four fields here, while expo-audio's playbackStatusUpdate also
        // reports buffering, looping, mute and playback rate.
        val status = Bundle()
        status.putDouble("currentTime", player.getCurrentPosition() / 1000.0)
        status.putDouble("duration", if (duration == MediaOutput.TIME_UNSET) 0.0 else duration / 1000.0)
        status.putBoolean("playing", player.playWhenReady)
        status.putBoolean("isLoaded", player.playbackState == 3)
        JsHost.current.service(events.InterfaceProvider::class.java).emitEvent("playbackStatusUpdate", status)
    }
}

/** expo-audio's recorder: its streaming status goes to JS through the first commit's CaptureSuspendLambda 9. */
class AudioRecorder : AudioStream()
