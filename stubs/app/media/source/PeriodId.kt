// Stand-in for ExoPlayer's MediaSource.MediaPeriodId.
package app.media.source

data class PeriodId(@JvmField val periodUid: Any?, @JvmField val windowSequenceNumber: Long)
