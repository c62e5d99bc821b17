// Stand-in for Compose UI graphics: a colour value, a path, brushes, a shape and the graphics layer scope.
package app.graphics

class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val FALLBACK_COLOR: Long = 0xFF000000L shl 32
        @JvmField val BASE_COLOR: Long = 0xFF000000L shl 32
    }
}

typealias GraphicsPath = graphics.DrawPath

open class PaintBrush

class SolidBrush(@JvmField val color: Long) : PaintBrush()

open class LayerShape

class LayerScope(@JvmField val densityInfo: DensityInfo) {
    class DensityInfo(private val density: Float) {
        fun density(): Float = density
    }

    var shape: Any? = null
        private set
    var clip = false
        private set
    var elevation = 0f
        private set

    fun updateShape(shape: Any?) {
        this.shape = shape
    }

    fun updateClip(clip: Boolean) {
        this.clip = clip
    }

    fun updateElevation(elevation: Float) {
        this.elevation = elevation
    }
}
