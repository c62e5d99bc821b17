// Stand-in for Compose runtime's ProvidableCompositionLocal.provides, and string concatenation, under a renamed facade.
package androidx.lifecycle

class ProvidedValue(@JvmField val local: Any?, @JvmField val value: Any?)

object T_2 {
    /** StringBuilder(a).append(b).append(c). */
    @JvmStatic
    fun o(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)

    @JvmStatic
    fun v(state: Any?): String = state.toString()

    @JvmStatic
    fun l(prefix: String, value: Any?): String = prefix + value

    /** (total - count * item) / divisor: the space left per cell in a row. */
    @JvmStatic
    fun c(count: Float, item: Float, total: Float, divisor: Float): Float = (total - count * item) / divisor

    @JvmStatic
    fun h(value: Any?, local: Any?): ProvidedValue = ProvidedValue(local, value)
}
