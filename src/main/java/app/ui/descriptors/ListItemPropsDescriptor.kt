/*
 * Describes ListItemProps as four public properties and reads or writes them by position. Each
 * PropertyDescriptor names this object as its accessor. Each one's annotations number equals the
 * index of its branch in getProperty and setProperty, so the list order, those numbers and the
 * when branches must change together. The colors entry nests ListItemColorsDescriptor.descriptor
 * for its own fields.
 */
package app.ui.descriptors

import app.common.EmptyParams
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.metadata.AnnotationHolder
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.runtime.Annotation2
import expo.modules.ui.ListItemColors
import expo.modules.ui.ListItemProps

// Index-based access to the properties listed in descriptor.
object ListItemPropsDescriptor : PropertyAccessor {
    /**
     * The colors property is declared nullable and modifiers is not. modifiers is a List of Map
     * from String to nullable Any, and the class carries eight identical Annotation2(19) entries.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = ListItemProps::class.java,
        ownerViewDelegate = arrayOf(
            ViewDelegate(5, ExperimentalMarker::class.java, EmptyParams)
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "tonalElevation",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.FLOAT,
                annotations = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "shadowElevation",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.FLOAT,
                annotations = 1,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "colors",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.ofClass(
                    valueClass = ListItemColors::class.java,
                    nullable = true,
                    elements = ListItemColorsDescriptor.descriptor,
                ),
                annotations = 2,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "modifiers",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.ofGeneric(
                    valueClass = List::class.java,
                    nullable = false,
                    typeArguments = listOf(
                        TypeFactory.ofGeneric(
                            valueClass = Map::class.java,
                            nullable = false,
                            typeArguments = listOf(
                                TypeFactory.STRING,
                                TypeFactory.ofClass(
                                    valueClass = Any::class.java,
                                    nullable = true,
                                    elements = null,
                                ),
                            ),
                        ),
                    ),
                ),
                annotations = 3,
                accessor = this,
            ),
        ),
        annotations = Array(8) { Annotation2(19) },
    )

    /**
     * For example, index 2 returns colors, which may be null. An index outside 0..3 throws
     * IndexOutOfBoundsException, and an obj that is null or not a ListItemProps fails the cast.
     */
    override fun getProperty(index : Int, obj: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> (obj as ListItemProps).tonalElevation
            1 -> (obj as ListItemProps).shadowElevation
            2 -> (obj as ListItemProps).colors
            3 -> (obj as ListItemProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Uses the same numbering as getProperty. The value is cast before it is assigned, so a value
     * of the wrong type throws ClassCastException and leaves obj unchanged.
     */
    override fun setProperty(
        index : Int,
        obj: Any,
        value: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        when (index) {
            // A null elevation passes the Float? cast. For modifiers, only the outer List is
            // checked at runtime, and the Map entries are not.
            0 -> (obj as ListItemProps).tonalElevation = value as Float?
            1 -> (obj as ListItemProps).shadowElevation = value as Float?
            2 -> (obj as ListItemProps).colors = value as ListItemColors?
            3 -> (obj as ListItemProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
