// Stand-in for a reader of a value per track spec.
package selection

import timing.TrackSpec

interface TrackSelector {
    fun read(spec: TrackSpec): Long
}
