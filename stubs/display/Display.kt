// Stand-in for Compose UI's display bookkeeping defaults: an empty state, a registry and a counter.
package display

object EmptyDisplayState

class DisplayRegistry

class DisplayCounter(@JvmField var count: Int)
