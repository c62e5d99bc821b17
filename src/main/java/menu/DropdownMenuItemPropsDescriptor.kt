/*
 * Describes DropdownMenuItemProps for the same index-based access: enabled, elementColors and
 * modifiers are listed with their types, and getProperty and setProperty switch on the index
 * stored in each entry. The elementColors entry embeds the descriptor from
 * DropdownMenuItemColorsDescriptor, so the color fields' own property table is reachable from this
 * one.
 */
package menu

import annotations.Annotation2
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import expo.modules.ui.menu.DropdownMenuItemColors
import expo.modules.ui.menu.DropdownMenuItemProps
import options.AccessOptions
import reflect.AnnotationHolder
import reflect.ClassDescriptor
import reflect.PropertyAccessor
import reflect.PropertyDescriptor
import reflect.TypeFactory
import reflect.Visibility

object DropdownMenuItemPropsDescriptor : PropertyAccessor {
    /**
     * The modifiers entry spells out List<Map<String, Any?>> as nested collection types. The outer
     * list and the inner map are created with false, and only the map's value type with true,
     * which lines up with the nullability of the cast in setProperty.
     */
    val descriptor = ClassDescriptor(
        klass = DropdownMenuItemProps::class.java,
        delegates = arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "enabled",
                visibility = Visibility.PUBLIC,
                delegates = AnnotationHolder.DEFAULT_DELEGATES,
                type = TypeFactory.BOOLEAN,
                index = 0,
                accessor = DropdownMenuItemPropsDescriptor
            ), // 0
            PropertyDescriptor(
                name = "elementColors",
                visibility = Visibility.PUBLIC,
                delegates = AnnotationHolder.DEFAULT_DELEGATES,
                type = TypeFactory.createType(DropdownMenuItemColors::class.java, false, DropdownMenuItemColorsDescriptor.descriptor),
                index = 1,
                accessor = DropdownMenuItemPropsDescriptor
            ), // 1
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
                index = 2,
                accessor = DropdownMenuItemPropsDescriptor
            ), // 2
        ),
        annotations = arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19))
    )

    /**
     * Returns enabled as a boxed Boolean through the Any? return type. Indices outside 0 to 2 fall
     * past the when and reach the throw below.
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        when (index) {
            0 -> return (instance as DropdownMenuItemProps).enabled
            1 -> return (instance as DropdownMenuItemProps).elementColors
            2 -> return (instance as DropdownMenuItemProps).modifiers
        }
        throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * The enabled and elementColors casts are to non-null types, so a null value throws at indices
     * 0 and 1. The modifiers cast checks only that value is a List, because generic arguments are
     * erased at runtime, so wrong map contents show up only later, when read.
     */
    override fun setProperty(index: Int, instance: Any?, value: Any?) {
        when (index) {
            0 -> (instance as DropdownMenuItemProps).enabled = value as Boolean
            1 -> (instance as DropdownMenuItemProps).elementColors = value as DropdownMenuItemColors
            2 -> (instance as DropdownMenuItemProps).modifiers = (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
