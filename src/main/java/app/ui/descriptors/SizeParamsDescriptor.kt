/*
 * Gives SizeParams an index-based accessor and a static ClassDescriptor that lists width at slot 0
 * and height at slot 1, both Int. Callers fetch the descriptor, then call getValue or setValue
 * with a slot and a SizeParams target.
 */
package app.ui.descriptors

import app.config.defaults.AccessOptions
import app.core.annotations.Annotation2
import app.core.fields.Dimension
import app.core.records.RecordMarker
import app.core.types.ClassDescriptor
import app.core.types.PropertyAccessor
import app.core.types.PropertyDescriptor
import app.core.types.TypeFactory
import app.core.types.Visibility
import app.core2.ViewDelegate
import expo.modules.ui.SizeParams

/**
 * Property accessor for SizeParams, with its static class descriptor.
 */
class SizeParamsDescriptor : PropertyAccessor {
    companion object {
        /**
         * Created on first access of the companion and exposed to Java as a static field.
         */
        @JvmField
        val descriptor: ClassDescriptor = SizeParamsDescriptor().let { accessor ->
            ClassDescriptor(
                SizeParams::class.java,
                arrayOf(ViewDelegate(5, RecordMarker::class.java, AccessOptions.DEFAULT)),
                arrayOf(
                    PropertyDescriptor("width", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 0, accessor),
                    PropertyDescriptor("height", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.INT, 1, accessor)
                ),
                arrayOf(
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19)
                )
            )
        }
    }

    /**
     * Index 1 returns height boxed as an Int, while an index such as 2 or -1 throws
     * IndexOutOfBoundsException with that number as its message.
     */
    override fun getValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as SizeParams).width
        1 -> (target as SizeParams).height
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun setValue(index: Int, target: Any?, value: Any?) { when (index) {
        // Requires a non-null Int: a Long or a null value throws, so callers must convert numbers
        // before setting.
        0 -> (target as SizeParams).width = value as Int
        1 -> (target as SizeParams).height = value as Int
        else -> throw IndexOutOfBoundsException(index.toString())
    } }
}
