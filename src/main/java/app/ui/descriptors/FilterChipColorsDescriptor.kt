/*
 * Exposes the seven nullable Color fields of FilterChipColors through one static ClassDescriptor
 * and this index-based accessor. The descriptor is built once and shared, and callers then pass a
 * slot index and a FilterChipColors target to getValue or setValue. Slots 0 to 6 follow the order
 * of the descriptor array, and both when blocks must use the same numbering or values land in the
 * wrong field. FilterChipPropsDescriptor nests this descriptor as the type of its colors property.
 */
package app.ui.descriptors

import android.graphics.Color
import app.config.defaults.AccessOptions
import app.core.fields.Dimension
import app.core.records.RecordMarker
import app.core.types.AnnotationHolder
import app.core.types.ClassDescriptor
import app.core.types.PropertyAccessor
import app.core.types.PropertyDescriptor
import app.core.types.TypeFactory
import app.core.types.Visibility
import app.core2.ViewDelegate
import expo.modules.ui.FilterChipColors

/**
 * Property accessor for FilterChipColors, with its static class descriptor.
 */
class FilterChipColorsDescriptor : PropertyAccessor {
    /**
     * Each property is typed as a nullable Color class type with no nested descriptor, which pairs
     * with the nullable casts in setValue.
     */
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = FilterChipColorsDescriptor().let { accessor ->
            ClassDescriptor(
                FilterChipColors::class.java,
                arrayOf(ViewDelegate(5, RecordMarker::class.java, AccessOptions.DEFAULT)),
                arrayOf(
                    PropertyDescriptor("containerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null), 0, accessor),
                    PropertyDescriptor("labelColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null), 1, accessor),
                    PropertyDescriptor("iconColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null), 2, accessor),
                    PropertyDescriptor("selectedContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null), 3, accessor),
                    PropertyDescriptor("selectedLabelColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null), 4, accessor),
                    PropertyDescriptor("selectedLeadingIconColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null), 5, accessor),
                    PropertyDescriptor("selectedTrailingIconColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.DEFAULT)), TypeFactory.classType(Color::class.java, true, null), 6, accessor)
                ),
                AnnotationHolder.DEFAULT_ANNOTATIONS
            )
        }
    }

    /**
     * Reads by slot; for example, index 3 returns selectedContainerColor, which may be null, and
     * indices outside 0 to 6 throw IndexOutOfBoundsException.
     */
    override fun getValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as FilterChipColors).containerColor
        1 -> (target as FilterChipColors).labelColor
        2 -> (target as FilterChipColors).iconColor
        3 -> (target as FilterChipColors).selectedContainerColor
        4 -> (target as FilterChipColors).selectedLabelColor
        5 -> (target as FilterChipColors).selectedLeadingIconColor
        // Slot 6 is the last one, so adding a color needs a new descriptor entry plus branches for
        // index 7 here and in setValue.
        6 -> (target as FilterChipColors).selectedTrailingIconColor
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * Each cast is to Color?, so null clears a color, while a value of any other type throws
     * ClassCastException before the field changes.
     */
    override fun setValue(index: Int, target: Any?, value: Any?) { when (index) {
        0 -> (target as FilterChipColors).containerColor = value as Color?
        1 -> (target as FilterChipColors).labelColor = value as Color?
        2 -> (target as FilterChipColors).iconColor = value as Color?
        3 -> (target as FilterChipColors).selectedContainerColor = value as Color?
        4 -> (target as FilterChipColors).selectedLabelColor = value as Color?
        5 -> (target as FilterChipColors).selectedLeadingIconColor = value as Color?
        6 -> (target as FilterChipColors).selectedTrailingIconColor = value as Color?
        else -> throw IndexOutOfBoundsException(index.toString())
    } }
}
