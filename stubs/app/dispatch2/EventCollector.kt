// Stand-in for ExoPlayer's analytics listener of media source events.
package app.dispatch2

import app.media.data.Annotation2
import app.media.source.PeriodId

interface EventCollector {
    fun onMediaData(windowIndex: Int?, periodId: PeriodId, data: Annotation2)

    fun onMediaError(windowIndex: Int?, periodId: PeriodId, error: Exception)
}
