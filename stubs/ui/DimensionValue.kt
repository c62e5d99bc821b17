// Stand-in for Compose UI's DpSize value and the composition locals it reads.
package ui

class DimensionValue(@JvmField val packed: Long)

object UiLocals {
    @JvmField
    val context = Any()
}
