// Stand-in for a Compose kind-selected filter lambda (3 keeps span styles).
package runtime

class ItemFilter(@JvmField val kind: Int)
