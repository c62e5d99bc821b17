// Stand-in for Compose foundation's lazy list state: the first visible item index and offset.
package app.layout

import app.state.IntSnapshotState

class IntRangeState(@JvmField val start: IntSnapshotState, @JvmField val end: IntSnapshotState)

class RangeHolder(@JvmField val range: IntRangeState)
