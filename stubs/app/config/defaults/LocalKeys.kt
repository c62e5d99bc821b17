// Stand-in for Material 3's composition locals (LocalShapes): no theme shapes by default.
package app.config.defaults

object LocalKeys {
    @JvmField
    val SHAPES = s1.CompositionLocalRef { material.Shapes(emptyMap()) }
}
