// Stand-in for AndroidX SavedState's Recreator lifecycle observer (kind, owner).
package observers

class Observer(@JvmField val kind: Int, @JvmField val owner: Any?)
