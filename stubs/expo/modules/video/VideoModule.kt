// Stand-in for expo-video's VideoModule: the player's JS functions and its audio focus handling, each run through the first commit's player commands.
package expo.modules.video

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import android.content.Intent
import android.media.MediaMetadataRetriever
import com.facebook.react.bridge.ReactApplicationContext
import exocache.DiskCache
import expo.modules.video.player.VideoPlayer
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

    val players = ArrayList<VideoPlayer>()

    val cache: VideoCacheManager by lazy {
        VideoCacheManager(ReactApplicationContext(appContext.context)).also { VideoCacheManager.instance = it }
    }

    override fun definition() = ModuleDefinition {
        Name("ExpoVideo")
        AsyncFunction("createPlayer") { VideoPlayer().also { players.add(it); run(it, 0) } }
        AsyncFunction("play") { player: VideoPlayer -> run(player, 4) }
        AsyncFunction("pause") { player: VideoPlayer -> run(player, 5) }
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
        AsyncFunction("enterFullscreen") { orientation: String ->
            val activity = appContext.currentActivity!!
            activity.startActivity(Intent(activity, FullscreenPlayerActivity::class.java)
                .putExtra(FullscreenPlayerActivity.ORIENTATION_KEY, orientation))
        }
        AsyncFunction("release") { player: VideoPlayer ->
            players.remove(player)
            run(player, 13)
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
