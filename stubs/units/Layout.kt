// Stand-in for Compose ui-unit's LayoutDirection and Constraints (packed in a Long).
package units

typealias LayoutDir = unit.LayoutDirection

class SizeConstraints(@JvmField val packed: Long)
