// Stand-in for Media3 HLS's media period and its sample stream wrappers, and WindowInsetsControllerCompat's pre-30 impl (renamed ViewController).
package hlsmedia

import android.view.View
import mediasource.SequencedLoader
import mediasource.TrackSetArray

open class StreamWrapper(@JvmField val trackSets: TrackSetArray) {
    open fun assertPrepared() {}
}

interface PeriodCallback {
    fun onPrepared(period: HlsPeriod)

    fun onContinueLoadingRequested(period: HlsPeriod)
}

class HlsPeriod(@JvmField val streamWrappers: Array<StreamWrapper>, @JvmField val callback: PeriodCallback) : SequencedLoader {
    @JvmField
    var pendingPrepareCount = streamWrappers.size

    @JvmField
    var trackSets: TrackSetArray? = null
}

class ViewController(@JvmField val kind: Int, @JvmField val view: View)
