/*
 * Describes InputChipProps for index-based reflection. The schema lists each property's name,
 * visibility, type and index, and one accessor reads or writes the property at that index.
 * getProperty and setProperty must use the same indexes as the schema, so index 2 reaches colors
 * in all three places. The nested colors and border types take their layouts from
 * InputChipColorsDescriptor.schema and ChipBorderDescriptor.schema, which are read when this
 * companion initializes.
 */
package app.ui.descriptors

import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.hooks.SchemaHook
import app.options.AccessOptions
import app.reflect.AnnotationHolder
import app.reflect.PropertyAccessor
import app.reflect.Visibility
import expo.modules.ui.ChipBorder
import expo.modules.ui.InputChipColors
import expo.modules.ui.InputChipProps

class InputChipPropsDescriptor : PropertyAccessor {
    companion object {
        // Property layout of InputChipProps; values are read and written by index through the accessor below
        @JvmField
        val schema: app.reflect.ClassDescriptor = run {
            // A single accessor is shared by all six property descriptors. It has no fields, so
            // one instance serves every index.
            val accessor: PropertyAccessor = InputChipPropsDescriptor()
            // colors is given a non-null class type and border a nullable one, which matches the
            // non-null and nullable casts in setProperty. modifiers is a list of maps with string
            // keys and values of any type, including null.
            app.reflect.ClassDescriptor(InputChipProps::class.java, arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.empty)), arrayOf(app.reflect.PropertyDescriptor("enabled", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.requiredBoolean, 0, accessor), app.reflect.PropertyDescriptor("selected", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.requiredBoolean, 1, accessor), app.reflect.PropertyDescriptor("colors", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.classType(InputChipColors::class.java, false, InputChipColorsDescriptor.schema), 2, accessor), app.reflect.PropertyDescriptor("elevation", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.optionalFloat, 3, accessor), app.reflect.PropertyDescriptor("border", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.classType(ChipBorder::class.java, true, ChipBorderDescriptor.schema), 4, accessor), app.reflect.PropertyDescriptor("modifiers", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.genericType(MutableList::class.java, false, listOf(arrayOf(app.reflect.TypeFactory.genericType(MutableMap::class.java, false, listOf(arrayOf(app.reflect.TypeFactory.requiredString, app.reflect.TypeFactory.classType(Any::class.java, true, null))))))), 5, accessor)), Array(10) { SchemaHook(19) })
        }
    }

    /**
     * Each branch casts obj to InputChipProps, so an object of another type throws
     * ClassCastException. An index outside 0 to 5 throws IndexOutOfBoundsException with the index
     * as its message.
     */
    override fun getProperty(index: Int, obj: Any?): Any? {
        return when (index) {
            0 -> (obj as InputChipProps).enabled
            1 -> (obj as InputChipProps).selected
            2 -> (obj as InputChipProps).colors
            3 -> (obj as InputChipProps).elevation
            4 -> (obj as InputChipProps).border
            5 -> (obj as InputChipProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The suppression covers the modifiers cast. Element types are erased at runtime, so a list
     * with the wrong element types passes here and fails only when its entries are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setProperty(index: Int, obj: Any?, value: Any?) {
        when (index) {
            // A null value fails the Boolean casts for enabled and selected. Only elevation and
            // border accept null.
            0 -> (obj as InputChipProps).enabled = value as Boolean
            1 -> (obj as InputChipProps).selected = value as Boolean
            2 -> (obj as InputChipProps).colors = value as InputChipColors
            3 -> (obj as InputChipProps).elevation = value as Float?
            4 -> (obj as InputChipProps).border = value as ChipBorder?
            5 -> (obj as InputChipProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
