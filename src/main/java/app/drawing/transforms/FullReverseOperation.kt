/*
 * Reverses the whole operation list in place unless disabled.
 */
package app.drawing.transforms

class FullReverseOperation : CaptureRequestBuilder() {
    override fun apply(drawingOperations: ArrayList<Any?>) {
        if (!enabled) return
        drawingOperations.reverse()
    }
}
