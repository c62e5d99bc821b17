// Stand-in for Media3's MediaMetricsListener (its platform PlaybackSession) and an analytics event action.
package analytics

import android.media.metrics.PlaybackSession

class MetricsListener(@JvmField val playbackSession: PlaybackSession)

class EventAction(@JvmField val kind: Int)
