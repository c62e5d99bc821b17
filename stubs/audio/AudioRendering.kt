// Stand-in for Media3's MediaCodecAudioRenderer event dispatch: the dispatcher's handler and the event task.
package audio

import android.os.Handler

class AudioEventDispatcher(@JvmField val handler: Handler?) {
    lateinit var listener: AudioRendererListener
}

/** ExoPlayerImpl's component listener: the player whose analytics collector and counters it feeds. */
class AudioRendererListener(@JvmField val player: AudioPlayerParts)

class AnalyticsPeriodTracker(@JvmField val playingPeriod: Any?)

class AnalyticsCollector(@JvmField val periodTracker: AnalyticsPeriodTracker) {
    fun eventTimeFor(periodId: source.PeriodId?): Any? = periodId

    fun sendEvent(eventTime: Any?, eventFlag: Int, action: Any?) {}
}

class AudioPlayerParts(@JvmField val analyticsCollector: AnalyticsCollector, @JvmField val audioCounters: Any?)

class CodecAudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)

class AudioEventTask(@JvmField val dispatcher: AudioEventDispatcher, @JvmField val error: Exception, @JvmField val kind: Int) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
