// Stand-in for ExoPlayer's analytics MediaPeriodQueueTracker: the period queue and the current period lookup.
package app.analytics

import app.media.source.PeriodId

class PeriodTracker {
    @JvmField var queue: List<Any?> = emptyList()
    @JvmField var playingPeriod: PeriodId? = null
    @JvmField var readingPeriod: PeriodId? = null
    @JvmField var currentPeriod: PeriodId? = null
    @JvmField var timelinePeriod: PeriodId? = null
    @JvmField var timeline: Any? = null

    fun updateTimeline(timeline: Any?) {
        this.timeline = timeline
    }
}

object PropertyRegistrar {
    /**
     * Ignores player, while ExoPlayer picks the period that matches the player's current position.
     */
    @JvmStatic
    fun resolveCurrentPeriod(player: Any?, queue: List<Any?>, playing: PeriodId?, timelinePeriod: PeriodId?): PeriodId? =
        if (playing != null && playing in queue) playing else queue.firstOrNull() as PeriodId?
}
