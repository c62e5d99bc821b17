// Stand-in for Compose ui-unit's Dp as a boxed value.
package units

class DensityValue(@JvmField val value: Float)
