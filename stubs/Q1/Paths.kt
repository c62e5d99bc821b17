// Stand-in for Compose UI graphics' Brush, SolidColor, Path (keeps the morph and progress it was last built from), the graphics-layer modifier, and Material 3's TextFieldColors.
package Q1

interface p_2

class V_2(@JvmField val a: Long) : p_2

class i_2 {
    @JvmField var morph: Any? = null
    @JvmField var progress: Float = 0f
}

class LayerModifier(
    @JvmField val base: J1.r_2, @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float,
    @JvmField val translationX: Float, @JvmField val translationY: Float,
) : J1.r_2

class T_2
