// Stand-in for Compose's Density: a dimension to a packed size.
package density

interface DensityScope {
    fun toSize(value: ui.DimensionValue): Long
}
