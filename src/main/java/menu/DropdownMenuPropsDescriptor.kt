/*
 * Gives index-based read and write access to the four properties of DropdownMenuProps: the
 * activation method, the expanded flag, an optional color and the modifier list. The
 * ClassDescriptor carries each property's name, type and index, with this object as the accessor,
 * and getProperty and setProperty dispatch on that index. The numbers 0 to 3 in the table must
 * match the when branches in both methods, or a property would read or write the wrong field.
 */
package menu

import android.graphics.Color
import annotations.Annotation2
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import expo.modules.ui.menu.ActivationMethod
import expo.modules.ui.menu.DropdownMenuProps
import options.AccessOptions
import reflect.AnnotationHolder
import reflect.ClassDescriptor
import reflect.PropertyAccessor
import reflect.PropertyDescriptor
import reflect.TypeFactory
import reflect.Visibility

object DropdownMenuPropsDescriptor : PropertyAccessor {
    /**
     * activationMethod is registered with a null third argument, so no nested descriptor is
     * attached, unlike elementColors in DropdownMenuItemPropsDescriptor. color is the one property
     * here whose type is created with true.
     */
    val descriptor = ClassDescriptor(
        klass = DropdownMenuProps::class.java,
        delegates = arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "activationMethod",
                visibility = Visibility.PUBLIC,
                delegates = AnnotationHolder.DEFAULT_DELEGATES,
                type = TypeFactory.createType(ActivationMethod::class.java, false, null),
                index = 0,
                accessor = DropdownMenuPropsDescriptor
            ), // 0
            PropertyDescriptor(
                name = "expanded",
                visibility = Visibility.PUBLIC,
                delegates = AnnotationHolder.DEFAULT_DELEGATES,
                type = TypeFactory.BOOLEAN,
                index = 1,
                accessor = DropdownMenuPropsDescriptor
            ), // 1
            PropertyDescriptor(
                name = "color",
                visibility = Visibility.PUBLIC,
                delegates = AnnotationHolder.DEFAULT_DELEGATES,
                type = TypeFactory.createType(Color::class.java, true, null),
                index = 2,
                accessor = DropdownMenuPropsDescriptor
            ), // 2
            PropertyDescriptor(
                name = "modifiers",
                visibility = Visibility.PUBLIC,
                delegates = AnnotationHolder.DEFAULT_DELEGATES,
                type = TypeFactory.createCollectionType(
                        List::class.java,
                        false,
                        listOf(arrayOf(
                        TypeFactory.createCollectionType(
                            Map::class.java,
                            false,
                                listOf(arrayOf(
                                TypeFactory.STRING,
                                TypeFactory.createType(
                                    Any::class.java,
                                    true,
                                    null
                                )
                            ))
                        )
                    ))
                ),
                index = 3,
                accessor = DropdownMenuPropsDescriptor
            ), // 3
        ),
        annotations = arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19))
    )

    /**
     * For example, getProperty(2, props) returns props.color, which may be null, while
     * getProperty(4, props) matches no branch and throws with the message "4".
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        when (index) {
            0 -> return (instance as DropdownMenuProps).activationMethod
            1 -> return (instance as DropdownMenuProps).expanded
            2 -> return (instance as DropdownMenuProps).color
            3 -> return (instance as DropdownMenuProps).modifiers
        }
        throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * The casts differ by index: activationMethod and expanded reject null, and color accepts it
     * through Color?. The modifiers cast checks only that value is a List, since element types are
     * erased. Any other index throws IndexOutOfBoundsException.
     */
    override fun setProperty(index: Int, instance: Any?, value: Any?) {
        when (index) {
            0 -> (instance as DropdownMenuProps).activationMethod = value as ActivationMethod
            1 -> (instance as DropdownMenuProps).expanded = value as Boolean
            2 -> (instance as DropdownMenuProps).color = value as Color?
            3 -> (instance as DropdownMenuProps).modifiers = (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
