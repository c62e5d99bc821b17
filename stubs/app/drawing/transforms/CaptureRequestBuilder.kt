// Stand-in for the drawing library's operation transform base: an on/off flag and an apply step.
package app.drawing.transforms

abstract class CaptureRequestBuilder {
    @JvmField
    var enabled: Boolean = true

    abstract fun apply(drawingOperations: ArrayList<Any?>)
}
