// Stand-in for the interop filter's dispatch and cancel callbacks.
package app.pointer

class CancelBlock(@JvmField val kind: Int, @JvmField val filter: Any?)

class DispatchBlock(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val filter: Any?)
