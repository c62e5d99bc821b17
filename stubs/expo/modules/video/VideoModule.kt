// Stand-in for expo-video's VideoModule, VideoManager and AudioFocusManager: the player's JS functions, the registry of active players and the audio focus that playing players hold, each run through the first commit's player commands.
package expo.modules.video

import android.media.AudioFocusRequest
import android.media.AudioManager
import app.regex.LambdaDispatcher
import audio.AudioModuleOwner
import audio.AudioServiceProvider
import audio.ReactContextHolder
import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import android.content.Intent
import android.media.MediaMetadataRetriever
import com.facebook.react.bridge.ReactApplicationContext
import exocache.DiskCache
import expo.modules.video.player.VideoPlayer
import expo.modules.video.records.VideoSource
import java.lang.ref.WeakReference
import playback.sync.TaskRunner
import players.PlayerManager
import expo.video.cache.VideoCacheManager
import video.player.FrameExtractorContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import video.player.PlayerCommandContinuation

class VideoModule : Module() {
    private val handler = Handler(Looper.getMainLooper())

    /** AudioFocusManager: ducking halves the volume, regaining focus restores the user's volume, a loss pauses. */
    val audioFocusListener = AudioManager.OnAudioFocusChangeListener { change ->
        for (player in players) {
            when (change) {
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> run(player, 9)
                AudioManager.AUDIOFOCUS_GAIN -> run(player, 11)
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> run(player, 10)
            }
        }
    }

    /** VideoManager's registered players, which the cache's "no active players" rule reads. */
    val players: List<VideoPlayer>
        get() = PlayerManager.activePlayers.mapNotNull { (it as WeakReference<*>).get() as VideoPlayer? }

    init {
        // A new app context starts with no players; those of an earlier one were released with it.
        PlayerManager.activePlayers.clear()
    }

    private val audioManager by lazy {
        TaskRunner(15, AudioServiceProvider(AudioModuleOwner(object : ReactContextHolder {
            override fun getReactContext() = appContext.reactContext()
        }))).invoke() as AudioManager
    }

    private var focusRequest: AudioFocusRequest? = null

    /** Focus is held while a player plays, and given up when none does. */
    private fun updateAudioFocus() {
        val request = focusRequest
        if (players.any { it.p0.playWhenReady }) {
            if (request == null) {
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setOnAudioFocusChangeListener(audioFocusListener).build()
                    .also { audioManager.requestAudioFocus(it) }
            }
        } else if (request != null) {
            audioManager.abandonAudioFocusRequest(request)
            focusRequest = null
        }
    }

    val cache: VideoCacheManager by lazy {
        VideoCacheManager(ReactApplicationContext(appContext.context)).also { VideoCacheManager.instance = it }
    }

    override fun definition() = ModuleDefinition {
        Name("ExpoVideo")
        // Players come from this module function, which registers each one weakly and runs its
        // setup command; expo-video instead creates players through the VideoPlayer class
        // constructor and defines play, pause, replay and release as functions of that class.
        AsyncFunction("createPlayer") { source: VideoSource? ->
            VideoPlayer(source).also {
                PlayerManager.activePlayers.add(WeakReference(it))
                run(it, 0)
            }
        }
        AsyncFunction("play") { player: VideoPlayer -> run(player, 4).also { updateAudioFocus() } }
        AsyncFunction("pause") { player: VideoPlayer -> run(player, 5).also { updateAudioFocus() } }
        AsyncFunction("replay") { player: VideoPlayer -> run(player, 6) }
        AsyncFunction("getCurrentTime") { player: VideoPlayer -> run(player, 7) }
        AsyncFunction("setPreservesPitch") { player: VideoPlayer, preservesPitch: Boolean ->
            player.B0 = preservesPitch
            run(player, 15)
        }
        AsyncFunction("setTimeUpdateEventInterval") { player: VideoPlayer, interval: Double ->
            val intervalMs = (interval * 1000).toLong()
            val tick = object : Runnable {
                override fun run() {
                    if (player.p0.released) return
                    run(player, 14)
                    handler.postDelayed(this, intervalMs)
                }
            }
            handler.postDelayed(tick, intervalMs)
        }
        AsyncFunction("setVideoCacheSizeAsync") { size: Long -> cache.setCacheSize(size) }
        AsyncFunction("getCurrentVideoCacheSize") { (cache.state as DiskCache).cacheSpace }
        AsyncFunction("getVideoCacheDirectory") { cache.getCacheDirectory().path }
        // Takes one source path and one time in seconds, turned into microseconds (2.5 becomes
        // 2,500,000); expo-video's generateThumbnailsAsync is a player function that takes a list
        // of times.
        AsyncFunction("generateThumbnailAsync") { source: String, time: Double ->
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(source)
            var thumbnail: Result<Any?>? = null
            val frame = FrameExtractorContinuation(object : continuations.Continuation<Any?> {
                override val context: CoroutineContext get() = EmptyCoroutineContext
                override fun resumeWith(result: Result<Any?>) {
                    thumbnail = result
                }
            })
            frame.retriever = retriever
            frame.resumeWith(Result.success((time * 1_000_000).toLong()))
            retriever.release()
            thumbnail!!.getOrThrow()
        }
        // Needs a current activity and takes only an orientation; in expo-video, enterFullscreen
        // is a function of the VideoView.
        AsyncFunction("enterFullscreen") { orientation: String ->
            val activity = appContext.currentActivity!!
            activity.startActivity(Intent(activity, FullscreenPlayerActivity::class.java)
                .putExtra(FullscreenPlayerActivity.ORIENTATION_KEY, orientation))
        }
        AsyncFunction("release") { player: VideoPlayer ->
            val unregister = LambdaDispatcher(16, player)
            PlayerManager.activePlayers.removeAll { unregister(it) as Boolean }
            run(player, 13).also { updateAudioFocus() }
        }
    }

    private fun run(player: VideoPlayer, command: Int): Any? =
        PlayerCommandContinuation(player, null, command).invoke(Scope, Completion)

    private object Scope : coroutines.CoroutineScope {
        override val coroutineContext: CoroutineContext get() = EmptyCoroutineContext
    }

    private object Completion : continuations.Continuation<Any?> {
        override val context: CoroutineContext get() = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {}
    }
}
