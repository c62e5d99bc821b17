// Stand-in for ExoPlayer's analytics collector (period queue tracker and player) and the media source event relay.
package app.media.codec

import app.analytics.PeriodTracker

class PlaybackController(@JvmField val analytics: Analytics) {
    class Analytics(@JvmField val player: PlayerState) {
        @JvmField val periodTracker = PeriodTracker()
    }

    open class PlayerState(@JvmField var timeline: Any? = null) {
        fun currentTimeline(): Any? = timeline
    }
}

class ListenerRelay(@JvmField val owner: Owner) {
    class Owner(@JvmField val eventListener: Any?)
}
