// Stand-in for Media3 ExoPlayer's internals: PlaybackInfo, the playlist timeline, source snapshots, playback info updates and decoder counters.
package player

import common.MediaTimeline
import source.PeriodId

class PlaybackState(
    @JvmField val timeline: MediaTimeline,
    @JvmField val periodId: PeriodId,
    @JvmField val requestedPositionUs: Long,
    @JvmField val discontinuityStartPositionUs: Long
)

class CombinedTimeline(@JvmField val timelines: Array<Any?>) : MediaTimeline() {
    override fun isEmpty(): Boolean = timelines.isEmpty()
}

class SourceSnapshot(@JvmField var timeline: MediaTimeline)

class UpdateRecord(
    @JvmField val playbackState: Any?,
    @JvmField val operationAcks: Int,
    @JvmField val positionDiscontinuity: Boolean,
    @JvmField val discontinuityReason: Int
)

class DecoderStats

class StatsRecord
