// Stand-in for Compose's Recomposer loop (renamed) and a snapshot state list.
package snapshots

class RecomposeLoop(@JvmField val changes: Any?)

class StateList : ArrayList<Any?>()
