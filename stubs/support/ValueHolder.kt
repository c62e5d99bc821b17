// Stand-in for a lazily read result holder.
package support

class ValueHolder(@JvmField val result: Any?)
