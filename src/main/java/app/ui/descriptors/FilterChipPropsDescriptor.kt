/*
 * Maps FilterChipProps to a ClassDescriptor whose six properties mix booleans, nested records and
 * a generic list, and reads or writes them by index. The colors and border entries embed the
 * descriptors of FilterChipColors and ChipBorder, so building this descriptor first initializes
 * those companions. The index given to each PropertyDescriptor must match its branch in getValue
 * and setValue.
 */
package app.ui.descriptors

import app.config.defaults.AccessOptions
import app.core.annotations.Annotation2
import app.core.props.PropsMarker
import app.core.types.AnnotationHolder
import app.core.types.ClassDescriptor
import app.core.types.PropertyAccessor
import app.core.types.PropertyDescriptor
import app.core.types.TypeArgument
import app.core.types.TypeFactory
import app.core.types.Visibility
import app.core2.ViewDelegate
import expo.modules.ui.ChipBorder
import expo.modules.ui.FilterChipColors
import expo.modules.ui.FilterChipProps

/**
 * Property accessor for FilterChipProps, with its static class descriptor.
 */
class FilterChipPropsDescriptor : PropertyAccessor {
    /**
     * The class is tagged with a PropsMarker delegate, and each property uses
     * AnnotationHolder.DEFAULT_DELEGATES instead of its own delegate array.
     */
    companion object {
        @JvmField
        val descriptor: ClassDescriptor = FilterChipPropsDescriptor().let { accessor ->
            ClassDescriptor(
                FilterChipProps::class.java,
                arrayOf(ViewDelegate(5, PropsMarker::class.java, AccessOptions.DEFAULT)),
                arrayOf(
                    PropertyDescriptor("selected", Visibility.PUBLIC, AnnotationHolder.DEFAULT_DELEGATES, TypeFactory.BOOLEAN, 0, accessor),
                    PropertyDescriptor("enabled", Visibility.PUBLIC, AnnotationHolder.DEFAULT_DELEGATES, TypeFactory.BOOLEAN, 1, accessor),
                    PropertyDescriptor("colors", Visibility.PUBLIC, AnnotationHolder.DEFAULT_DELEGATES, TypeFactory.classType(FilterChipColors::class.java, false, FilterChipColorsDescriptor.descriptor), 2, accessor),
                    PropertyDescriptor("elevation", Visibility.PUBLIC, AnnotationHolder.DEFAULT_DELEGATES, TypeFactory.NULLABLE_FLOAT, 3, accessor),
                    PropertyDescriptor("border", Visibility.PUBLIC, AnnotationHolder.DEFAULT_DELEGATES, TypeFactory.classType(ChipBorder::class.java, true, ChipBorderDescriptor.descriptor), 4, accessor),
                    PropertyDescriptor("modifiers", Visibility.PUBLIC, AnnotationHolder.DEFAULT_DELEGATES, TypeFactory.genericType(List::class.java, false,
                        listOf(arrayOf<TypeArgument>(TypeFactory.genericType(Map::class.java, false,
                            listOf(arrayOf<TypeArgument>(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null))))))),
                        5, accessor)
                ),
                arrayOf(
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                    Annotation2(19),
                )
            )
        }
    }

    /**
     * Returns the field for the slot; for example, index 3 yields elevation, which may be null.
     */
    override fun getValue(index: Int, target: Any?): Any? = when (index) {
        0 -> (target as FilterChipProps).selected
        1 -> (target as FilterChipProps).enabled
        2 -> (target as FilterChipProps).colors
        3 -> (target as FilterChipProps).elevation
        4 -> (target as FilterChipProps).border
        // This is the last slot, so any index past 5 reaches the throwing branch.
        5 -> (target as FilterChipProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * The suppression covers slot 5: at runtime only the List itself is checked, so maps with
     * non-String keys would pass the cast and fail later, when used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(index: Int, target: Any?, value: Any?) { when (index) {
        // selected and enabled need a non-null Boolean, so null throws rather than resetting the
        // flag.
        0 -> (target as FilterChipProps).selected = value as Boolean
        1 -> (target as FilterChipProps).enabled = value as Boolean
        // colors is non-null, matching the false nullability flag in its descriptor entry, while
        // elevation and border below accept null.
        2 -> (target as FilterChipProps).colors = value as FilterChipColors
        3 -> (target as FilterChipProps).elevation = value as Float?
        4 -> (target as FilterChipProps).border = value as ChipBorder?
        5 -> (target as FilterChipProps).modifiers = value as List<Map<String, Any?>>
        else -> throw IndexOutOfBoundsException(index.toString())
    } }
}
