// Stand-in for Compose's drawing-transform restore and Kotlin's unexpected-element error.
package common

import drawing.DrawContext

object Helpers {
    @JvmStatic
    fun restoreDrawing(context: DrawContext, previousSize: Long) {
        context.canvas().restore()
        context.setSize(previousSize)
    }

    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected element " + iterator.next())
}
