// Stand-in for Media3's TrackGroupArray, SequenceableLoader and its continue-loading callback.
package mediasource

import tracks.TrackSet

class TrackSetArray(groups: Array<TrackSet?>) {
    val length = groups.size
    private val items = groups.toList()

    fun get(index: Int): TrackSet? = items[index]
}

interface SequencedLoader

interface ContinueLoadingCallback {
    fun onContinueLoadingRequested(source: SequencedLoader)
}
