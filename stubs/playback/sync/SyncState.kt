// Stand-in for Compose foundation's scroll state as its saver reads it: the offset and the orientation.
package playback.sync

import app.state.FloatSnapshotState
import app.state.MutableValue

class SyncState(@JvmField val offset: FloatSnapshotState, @JvmField val orientation: MutableValue)
