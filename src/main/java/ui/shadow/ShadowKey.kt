package ui.shadow

import geometry.Size
import graphics.Shape
import unit.LayoutDirection

/**
 * Identifies a shadow drawn for a shape of a given size, layout direction and density.
 */
data class ShadowKey(
    var shape: Shape,
    var size: Size,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: Shadow?
)
