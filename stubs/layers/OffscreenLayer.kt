// Stand-in for Compose UI's GraphicsLayer: its implementation keeps the compositing strategy and what was recorded into it.
package layers

class OffscreenLayer {
    @JvmField
    val impl = LayerImpl()
    val recorded = mutableListOf<Any?>()

    class LayerImpl {
        private var compositingMode = 0

        fun getCompositingMode(): Int = compositingMode

        fun setCompositingMode(mode: Int) {
            compositingMode = mode
        }
    }
}
