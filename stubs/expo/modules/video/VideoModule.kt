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
        AsyncFunction("play") { run(it[0] as VideoPlayer, 4) }
        AsyncFunction("pause") { run(it[0] as VideoPlayer, 5) }
        AsyncFunction("replay") { run(it[0] as VideoPlayer, 6) }
        AsyncFunction("getCurrentTime") { run(it[0] as VideoPlayer, 7) }
        AsyncFunction("setPreservesPitch") { args ->
            val player = args[0] as VideoPlayer
            player.B0 = args[1] as Boolean
            run(player, 15)
        }
        AsyncFunction("setTimeUpdateEventInterval") { args ->
            val player = args[0] as VideoPlayer
            val intervalMs = ((args[1] as Number).toDouble() * 1000).toLong()
            val tick = object : Runnable {
                override fun run() {
                    if (player.p0.released) return
                    run(player, 14)
                    handler.postDelayed(this, intervalMs)
                }
            }
            handler.postDelayed(tick, intervalMs)
        }
        AsyncFunction("setVideoCacheSizeAsync") { cache.setCacheSize((it[0] as Number).toLong()) }
        AsyncFunction("getCurrentVideoCacheSize") { (cache.state as DiskCache).cacheSpace }
        AsyncFunction("getVideoCacheDirectory") { cache.getCacheDirectory().path }
        AsyncFunction("generateThumbnailAsync") { args ->
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(args[0] as String)
            var thumbnail: Result<Any?>? = null
            val frame = FrameExtractorContinuation(object : continuations.Continuation<Any?> {
                override val context: CoroutineContext get() = EmptyCoroutineContext
                override fun resumeWith(result: Result<Any?>) {
                    thumbnail = result
                }
            })
            frame.retriever = retriever
            frame.resumeWith(Result.success(((args[1] as Number).toDouble() * 1_000_000).toLong()))
            retriever.release()
            thumbnail!!.getOrThrow()
        }
        AsyncFunction("enterFullscreen") { args ->
            val activity = appContext.currentActivity!!
            activity.startActivity(Intent(activity, FullscreenPlayerActivity::class.java)
                .putExtra(FullscreenPlayerActivity.ORIENTATION_KEY, args[0] as String))
        }
        AsyncFunction("release") { args ->
            players.remove(args[0])
            run(args[0] as VideoPlayer, 13)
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
