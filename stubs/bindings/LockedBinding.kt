// Stand-in for a binding of an owner and its state.
package bindings

class LockedBinding(@JvmField val owner: Any?, @JvmField val state: Any?)
