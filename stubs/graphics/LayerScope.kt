// Stand-in for Compose UI's GraphicsLayerScope: the layer properties it takes.
package graphics

interface LayerScope {
    fun setScaleX(value: Float)
    fun setScaleY(value: Float)
    fun setAlpha(value: Float)
    fun setTranslationX(value: Float)
    fun setTranslationY(value: Float)
    fun setShadowElevation(value: Float)
    fun setRotationX(value: Float)
    fun setRotationY(value: Float)
    fun setRotationZ(value: Float)
    fun setCameraDistance(value: Float)
    fun setTransformOrigin(value: Long)
}
