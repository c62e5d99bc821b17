/*
 * Describes TimePickerDialogProps by index. The schema pairs six named properties with types and
 * indexes 0 to 5, and the accessor maps each index back to a field read or write. initialDate,
 * both labels and color are optional, while is24Hour and elementColors are required. elementColors
 * takes its nested layout from DateTimePickerColorProperties.descriptor. Adding or moving a
 * property means editing the schema, getProperty and setProperty together so the indexes stay
 * aligned.
 */
package app.ui.descriptors

import android.graphics.Color
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.hooks.SchemaHook
import app.reflect.AnnotationHolder
import app.reflect.PropertyAccessor
import app.reflect.Visibility
import app.options.AccessOptions
import expo.modules.ui.DateTimePickerColorOverrides
import expo.modules.ui.TimePickerDialogProps

class TimePickerPropsDescriptor : PropertyAccessor {
    companion object {
        // Property layout of TimePickerDialogProps; values are read and written by index through the accessor below
        @JvmField
        val schema: app.reflect.ClassDescriptor = run {
            // One stateless accessor instance is shared by every property descriptor in the
            // schema.
            val accessor: PropertyAccessor = TimePickerPropsDescriptor()
            // color is a nullable Color class type with no nested schema. elementColors is
            // non-null and points at a nested descriptor, which matches the Color? and non-null
            // DateTimePickerColorOverrides casts in setProperty.
            app.reflect.ClassDescriptor(TimePickerDialogProps::class.java, arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.empty)), arrayOf(app.reflect.PropertyDescriptor("initialDate", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.optionalLong, 0, accessor), app.reflect.PropertyDescriptor("is24Hour", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.requiredBoolean, 1, accessor), app.reflect.PropertyDescriptor("confirmButtonLabel", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.optionalString, 2, accessor), app.reflect.PropertyDescriptor("dismissButtonLabel", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.optionalString, 3, accessor), app.reflect.PropertyDescriptor("color", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.classType(Color::class.java, true, null), 4, accessor), app.reflect.PropertyDescriptor("elementColors", Visibility.PUBLIC, AnnotationHolder.empty, app.reflect.TypeFactory.classType(DateTimePickerColorOverrides::class.java, false, DateTimePickerColorProperties.descriptor), 5, accessor)), Array(10) { SchemaHook(19) })
        }
    }

    /**
     * Casts obj before reading, so a wrong object type throws ClassCastException. Indexes other
     * than 0 to 5 throw IndexOutOfBoundsException.
     */
    override fun getProperty(index: Int, obj: Any?): Any? {
        return when (index) {
            0 -> (obj as TimePickerDialogProps).initialDate
            1 -> (obj as TimePickerDialogProps).is24Hour
            2 -> (obj as TimePickerDialogProps).confirmButtonLabel
            3 -> (obj as TimePickerDialogProps).dismissButtonLabel
            4 -> (obj as TimePickerDialogProps).color
            5 -> (obj as TimePickerDialogProps).elementColors
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Null is accepted only where the cast is nullable. Indexes 1 and 5 throw on null, while the
     * others store it and clear the field.
     */
    override fun setProperty(index: Int, obj: Any?, value: Any?) {
        when (index) {
            // A non-null value must already be a Long. A boxed Int fails this cast rather than
            // being widened.
            0 -> (obj as TimePickerDialogProps).initialDate = value as Long?
            1 -> (obj as TimePickerDialogProps).is24Hour = value as Boolean
            2 -> (obj as TimePickerDialogProps).confirmButtonLabel = value as String?
            3 -> (obj as TimePickerDialogProps).dismissButtonLabel = value as String?
            4 -> (obj as TimePickerDialogProps).color = value as Color?
            5 -> (obj as TimePickerDialogProps).elementColors = value as DateTimePickerColorOverrides
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
