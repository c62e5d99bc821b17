// Stand-in for Media3's PlayerId and Guava's ToStringHelper value holder.
package helpers

class PlayerId(@JvmField val name: String)

class ValueHolder(@JvmField val kind: Int, @JvmField val omit: Boolean) {
    @JvmField var value: Any? = null
    @JvmField var next: Any? = null
}
