/*
 * Describes AnimateContentSizeParams through a static ClassDescriptor that lists its two Float
 * properties, and reads and writes them by slot index through an instance of this class. Each
 * PropertyDescriptor carries the index that getValue and setValue switch on, so the descriptor
 * order and the when branches must stay in step.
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
import expo.modules.ui.AnimateContentSizeParams

/**
 * Property accessor for AnimateContentSizeParams, with its static class descriptor.
 */
class AnimateContentSizeParamsDescriptor : PropertyAccessor {
    /**
     * Built once, when the companion is first touched, and the same accessor instance serves both
     * properties.
     */
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = AnimateContentSizeParamsDescriptor().let { accessor ->
            ClassDescriptor(
                AnimateContentSizeParams::class.java,
                arrayOf(ViewDelegate(5, RecordMarker::class.java, AccessOptions.DEFAULT)),
                arrayOf(
                    PropertyDescriptor("dampingRatio", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.FLOAT, 0, accessor),
                    PropertyDescriptor("stiffness", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.FLOAT, 1, accessor)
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
     * Index 0 reads dampingRatio and 1 reads stiffness, matching the descriptor slots. Any other
     * index throws IndexOutOfBoundsException carrying the index, and a target of another type
     * fails the cast.
     */
    override fun getValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as AnimateContentSizeParams).dampingRatio
        1 -> (target as AnimateContentSizeParams).stiffness
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun setValue(index: Int, target: Any?, value: Any?) { when (index) {
        // The non-null Float cast means a null value or a boxed Double throws instead of being
        // stored.
        0 -> (target as AnimateContentSizeParams).dampingRatio = value as Float
        1 -> (target as AnimateContentSizeParams).stiffness = value as Float
        else -> throw IndexOutOfBoundsException(index.toString())
    } }
}
