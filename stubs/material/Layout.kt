// Stand-in for Material 3's node that clips a drawn strip to its shape: its density state and shape, and the shapes theme.
package material

import nodes.OutlineShape
import tokens.ShapeKey

class DensityState(private val value: Any?) {
    fun read(): Any? = value
}

class Layout(@JvmField val densityState: DensityState, @JvmField val shape: OutlineShape?, colorAnimation: app.animation.Animator?) :
    app.config.defaults.IndicatorNode(colorAnimation)

class Shapes(@JvmField val sheet: Map<ShapeKey, OutlineShape>)

object ShapeResolver {
    @JvmStatic
    fun resolve(shapes: Map<ShapeKey, OutlineShape>, key: ShapeKey): OutlineShape = shapes.getValue(key)
}
