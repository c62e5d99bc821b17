// Stand-in for a kind-selected future callback (kind, owner, value, flag).
package callbacks

class MergedCallback(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val value: Any?, @JvmField val flag: Boolean)
