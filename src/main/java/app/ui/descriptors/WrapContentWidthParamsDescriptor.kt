/*
 * Describes WrapContentWidthParams, a record with a single nullable AlignmentType property, and
 * reads or writes that property through slot 0 only. The descriptor entry and both when blocks
 * share that index.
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
import expo.modules.ui.WrapContentWidthParams
import expo.modules.ui.convertibles.AlignmentType

/**
 * Property accessor for WrapContentWidthParams, with its static class descriptor.
 */
class WrapContentWidthParamsDescriptor : PropertyAccessor {
    companion object {
        /**
         * The alignment entry has no nested descriptor and is flagged nullable, which pairs with
         * the AlignmentType? cast in setValue.
         */
        @JvmField
        val descriptor: ClassDescriptor = WrapContentWidthParamsDescriptor().let { accessor ->
            ClassDescriptor(
                WrapContentWidthParams::class.java,
                arrayOf(ViewDelegate(5, RecordMarker::class.java, AccessOptions.DEFAULT)),
                arrayOf(PropertyDescriptor("alignment", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(AlignmentType::class.java, true, null), 0, accessor)),
                arrayOf(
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
     * Only index 0 is valid. It casts the target, so a target of the wrong type throws
     * ClassCastException, and any other index throws IndexOutOfBoundsException without touching
     * the target.
     */
    override fun getValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as WrapContentWidthParams).alignment
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun setValue(index: Int, target: Any?, value: Any?) { when (index) {
        // A null value is stored as is, which clears the alignment.
        0 -> (target as WrapContentWidthParams).alignment = value as AlignmentType?
        else -> throw IndexOutOfBoundsException(index.toString())
    } }
}
