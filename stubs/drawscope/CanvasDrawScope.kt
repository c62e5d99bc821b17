// Stand-in for Compose's CanvasDrawScope: its draw parameters.
package drawscope

class CanvasDrawScope {
    @JvmField val drawParams = DrawParams()
}
