// Stand-in for Compose foundation's selection drag callback (kind 22 extends the selection).
package callbacks

class SelectionCallback(@JvmField val kind: Int, @JvmField val observer: Any?)
