// Stand-in for Compose foundation's lazy layout nodes and their saver factory.
package app.pager

import app.layout.IntRangeState

class PagerNode

class PagerNodeState(@JvmField val layout: IntRangeState)

class PagerSaverFactory(@JvmField val kind: Int)
