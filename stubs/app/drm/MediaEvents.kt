// Stand-in for ExoPlayer's MediaSourceEventListener and its listener entry.
package app.drm

import app.media.data.Annotation2
import app.media.source.PeriodId

interface MediaEventListener {
    fun onMediaData(windowIndex: Int, periodId: PeriodId?, data: Annotation2)

    fun onMediaError(windowIndex: Int, periodId: PeriodId?, error: Exception)
}

class ListenerEntry(@JvmField val index: Int, @JvmField val periodId: PeriodId?)
