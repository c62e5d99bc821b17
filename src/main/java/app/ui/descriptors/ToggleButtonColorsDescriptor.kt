/*
 * Describes ToggleButtonColors for index-based reflection. The schema lists six nullable Color
 * properties at indexes 0 to 5, each with its own one-entry annotation array, plus a class-level
 * annotation array. getProperty and setProperty switch on the same indexes, so reads and writes
 * line up with the schema. None of these properties refers to a nested schema, and every one of
 * them accepts null.
 */
package app.ui.descriptors

import android.graphics.Color
import app.core2.ViewDelegate
import app.hooks.SchemaHook
import app.options.AccessOptions
import app.picker.ImagePickerAssetModel
import app.reflect.PropertyAccessor
import app.reflect.Visibility
import app.ui.style.Dimension
import expo.modules.ui.ToggleButtonColors

class ToggleButtonColorsDescriptor : PropertyAccessor {
    companion object {
        // Property layout of ToggleButtonColors; every color carries its own annotation list
        @JvmField
        val schema: app.reflect.ClassDescriptor = run {
            // The accessor is created once and shared by all six descriptors. It holds no state,
            // so one instance handles every index.
            val accessor: PropertyAccessor = ToggleButtonColorsDescriptor()
            // Each property gets a freshly built annotation array, so no two descriptors share an
            // array object even though their contents match. Every type is a nullable Color with a
            // null nested schema.
            app.reflect.ClassDescriptor(ToggleButtonColors::class.java, arrayOf(ViewDelegate(5, ImagePickerAssetModel::class.java, AccessOptions.empty)), arrayOf(app.reflect.PropertyDescriptor("containerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.empty)), app.reflect.TypeFactory.classType(Color::class.java, true, null), 0, accessor), app.reflect.PropertyDescriptor("contentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.empty)), app.reflect.TypeFactory.classType(Color::class.java, true, null), 1, accessor), app.reflect.PropertyDescriptor("checkedContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.empty)), app.reflect.TypeFactory.classType(Color::class.java, true, null), 2, accessor), app.reflect.PropertyDescriptor("checkedContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.empty)), app.reflect.TypeFactory.classType(Color::class.java, true, null), 3, accessor), app.reflect.PropertyDescriptor("disabledContainerColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.empty)), app.reflect.TypeFactory.classType(Color::class.java, true, null), 4, accessor), app.reflect.PropertyDescriptor("disabledContentColor", Visibility.PUBLIC, arrayOf(ViewDelegate(5, Dimension::class.java, AccessOptions.empty)), app.reflect.TypeFactory.classType(Color::class.java, true, null), 5, accessor)), Array(10) { SchemaHook(19) })
        }
    }

    /**
     * Returns the stored Color or null after casting obj. An object of another type throws
     * ClassCastException, and an index outside 0 to 5 throws IndexOutOfBoundsException.
     */
    override fun getProperty(index: Int, obj: Any?): Any? {
        return when (index) {
            0 -> (obj as ToggleButtonColors).containerColor
            1 -> (obj as ToggleButtonColors).contentColor
            2 -> (obj as ToggleButtonColors).checkedContainerColor
            3 -> (obj as ToggleButtonColors).checkedContentColor
            4 -> (obj as ToggleButtonColors).disabledContainerColor
            5 -> (obj as ToggleButtonColors).disabledContentColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Every branch casts to Color?, so null clears the color at any valid index. A value of any
     * other type throws ClassCastException.
     */
    override fun setProperty(index: Int, obj: Any?, value: Any?) {
        when (index) {
            // The index order must match the schema: container, content, checked container,
            // checked content, disabled container, disabled content.
            0 -> (obj as ToggleButtonColors).containerColor = value as Color?
            1 -> (obj as ToggleButtonColors).contentColor = value as Color?
            2 -> (obj as ToggleButtonColors).checkedContainerColor = value as Color?
            3 -> (obj as ToggleButtonColors).checkedContentColor = value as Color?
            4 -> (obj as ToggleButtonColors).disabledContainerColor = value as Color?
            5 -> (obj as ToggleButtonColors).disabledContentColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
