// Stand-in for Media3 common's AudioAttributes, Format, Timeline, MediaMetadata and Tracks.
package common

class AudioAttrs {
    companion object {
        @JvmField val DEFAULT = AudioAttrs()
    }
}

class MediaFormat

class Period {
    @JvmField var positionInWindowUs: Long = 0
}

open class MediaTimeline {
    open fun isEmpty(): Boolean = true

    /**
     * Returns the period unfilled; Media3's timelines fill it in.
     */
    open fun getPeriod(periodUid: Any?, period: Period): Period = period
}

class MetadataSet {
    companion object {
        @JvmField val EMPTY = MetadataSet()
    }
}

class TrackSet {
    companion object {
        @JvmField val EMPTY = TrackSet()
    }
}
