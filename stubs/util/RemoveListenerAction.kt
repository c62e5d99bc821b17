// Stand-in for the unsubscribe lambda of a subscription (listener, owner, generation, kind).
package util

class RemoveListenerAction(@JvmField val listener: Any?, @JvmField val owner: Any?, @JvmField val generation: Any?, @JvmField val kind: Int)
