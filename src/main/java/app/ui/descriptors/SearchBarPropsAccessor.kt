/*
 * Describes SearchBarProps, whose only property is modifiers, and acts as that property's accessor
 * by index. The descriptor declares modifiers at index 0 with this object as accessor, and get and
 * set switch on that same index.
 */
package app.ui.descriptors

import app.compose.ExperimentalMarker
import expo.modules.ui.SearchBarProps
import markers.Marker
import meta.AnnotationHolder
import meta.ClassDescriptor
import meta.PropertyAccessor
import meta.PropertyDescriptor
import meta.TypeArgument
import meta.TypeFactory
import meta.Visibility
import app.core2.ViewDelegate
import options.AccessOptions

/**
 * As a singleton, this object is the one accessor instance shared by the descriptor's single
 * property.
 */
object SearchBarPropsAccessor : PropertyAccessor {
    /**
     * Modifiers is typed as a non-null List of Map from String to nullable Any, which matches the
     * non-null cast in set.
     */
    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        SearchBarProps::class.java,
        arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.DEFAULT)),
        arrayOf(
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                AnnotationHolder.EMPTY,
                TypeFactory.parameterized(
                    List::class.java,
                    false,
                    listOf(
                        arrayOf<TypeArgument>(
                            TypeFactory.parameterized(
                                Map::class.java,
                                false,
                                listOf(
                                    arrayOf<TypeArgument>(
                                        TypeFactory.STRING,
                                        TypeFactory.simple(Any::class.java, true, null),
                                    ),
                                ),
                            ),
                        ),
                    ),
                ),
                0,
                this,
            ),
        ),
        arrayOf(
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
            Marker(19),
        ),
    )

    /**
     * Only index 0 is valid; any other index throws IndexOutOfBoundsException carrying the index.
     * A null or wrongly typed instance fails the cast.
     */
    override fun get(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as SearchBarProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * A null value fails the cast. Because type arguments are erased, only the outer List type is
     * checked, and map keys and values are not verified here.
     */
    override fun set(index: Int, instance: Any, value: Any?) {
        when (index) {
            0 -> (instance as SearchBarProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
