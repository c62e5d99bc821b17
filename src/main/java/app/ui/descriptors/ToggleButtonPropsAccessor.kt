/*
 * Bridges ToggleButtonProps to index-based property access. getProperty and setProperty switch on
 * the same indices 0 to 3 that the PropertyDescriptor entries in descriptor carry, and each entry
 * names this object as its accessor. The colors entry also links its type to
 * ToggleButtonColorsDescriptor.schema, which chains this descriptor to another one for nested
 * values. No state is kept here; every read and write goes to the instance argument.
 */
package app.ui.descriptors

import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.methods.MethodDescriptor
import app.options.AccessOptions
import app.reflect.AnnotationHolder
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeFactory
import app.reflect.Visibility
import expo.modules.ui.ToggleButtonColors
import expo.modules.ui.ToggleButtonProps

object ToggleButtonPropsAccessor : PropertyAccessor {
    /**
     * Selects the field by index after casting instance to ToggleButtonProps. checked and enabled
     * come back as boxed Booleans, and an index such as 4 throws IndexOutOfBoundsException with
     * the message "4".
     */
    override fun getProperty(propertyIndex: Int, instance: Any?): Any? {
        return when (propertyIndex) {
            0 -> (instance as ToggleButtonProps).checked
            1 -> (instance as ToggleButtonProps).enabled
            2 -> (instance as ToggleButtonProps).colors
            3 -> (instance as ToggleButtonProps).modifiers
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * Unlike the nullable casts in the other accessors here, checked and enabled take value as a
     * non-null Boolean. So setProperty(0, props, null) throws instead of clearing the flag, and
     * setProperty(1, props, "true") throws ClassCastException because the String is not parsed.
     */
    override fun setProperty(propertyIndex: Int, instance: Any?, value: Any?) {
        when (propertyIndex) {
            0 -> (instance as ToggleButtonProps).checked = value as Boolean
            1 -> (instance as ToggleButtonProps).enabled = value as Boolean
            // Must be a non-null ToggleButtonColors; the descriptor links its type to
            // ToggleButtonColorsDescriptor.schema so nested fields can be reached the same way.
            2 -> (instance as ToggleButtonProps).colors = value as ToggleButtonColors
            // Only the List part of this cast is checked at run time, so a list holding non-map
            // elements is stored and fails only when an element is later used as a map.
            3 -> (instance as ToggleButtonProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(propertyIndex.toString())
        }
    }

    /**
     * The two Boolean fields use booleanType and colors is marked non-null, which matches the
     * non-null casts in setProperty. The methods array holds eight identical MethodDescriptor
     * entries.
     */
    val descriptor = ClassDescriptor(
        klass = ToggleButtonProps::class.java,
        annotations = arrayOf(
            ViewDelegate(
                5, ExperimentalMarker::class.java, AccessOptions.DEFAULT
            )
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "checked",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.booleanType,
                index = 0,
                accessor = this
            ),
            PropertyDescriptor(
                name = "enabled",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.booleanType,
                index = 1,
                accessor = this
            ),
            PropertyDescriptor(
                name = "colors",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.typeOf(
                    klass = ToggleButtonColors::class.java,
                    nullable = false,
                    descriptor = ToggleButtonColorsDescriptor.schema
                ),
                index = 2,
                accessor = this
            ),
            PropertyDescriptor(
                name = "modifiers",
                visibility = Visibility.PUBLIC,
                annotations = AnnotationHolder.annotations,
                type = TypeFactory.parameterizedTypeOf(
                    klass = List::class.java,
                    nullable = false,
                    typeArguments = listOf(
                        TypeFactory.parameterizedTypeOf(
                            klass = Map::class.java,
                            nullable = false,
                            typeArguments = listOf(
                                TypeFactory.stringType,
                                TypeFactory.typeOf(
                                    klass = Any::class.java,
                                    nullable = true,
                                    descriptor = null
                                )
                            )
                        )
                    )
                ),
                index = 3,
                accessor = this
            )
        ),
        methods = arrayOf(
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19),
            MethodDescriptor(19)
        )
    )
}
