/*
 * Reverses list entries from a start index to the end in place and leaves earlier entries as they
 * are; does nothing when disabled.
 */
package app.drawing.transforms

import java.util.Collections

class PartialReverseOperation(val start: Int) : CaptureRequestBuilder() {
    override fun apply(drawingOperations: ArrayList<Any?>) {
        if (!enabled) return
        // Reverse elements from drawingOperations[start] to the end of drawingOperations.
        var i = start
        var j = drawingOperations.lastIndex
        // If start is at or beyond the last index, nothing is swapped.
        while (i < j) {
            Collections.swap(drawingOperations, i, j)
            i++
            j--
        }
    }
}
