// Stand-in for Compose UI's graphics layer node and the layer properties it applies.
package layers

class LayerProperties(
    @JvmField val scaleX: Float = 1f,
    @JvmField val scaleY: Float = 1f,
    @JvmField val alpha: Float = 1f,
    @JvmField val translationX: Float = 0f,
    @JvmField val translationY: Float = 0f,
    @JvmField val shadowElevation: Float = 0f,
    @JvmField val rotationX: Float = 0f,
    @JvmField val rotationY: Float = 0f,
    @JvmField val rotationZ: Float = 0f,
    @JvmField val cameraDistance: Float = 8f,
    @JvmField val transformOrigin: Long = 0x3f0000003f000000L,
)

open class LayerHost(@JvmField val properties: LayerProperties) {
    companion object {
        @JvmStatic
        fun requireProperties(host: LayerHost, kind: Int): LayerProperties = host.properties
    }
}
