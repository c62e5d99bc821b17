/*
 * Covers the two properties of ExposedDropdownMenuBoxProps, the expanded flag and the modifier
 * list, for the same index-driven access used by the other menu descriptors. The descriptor table
 * holds indices 0 and 1. getProperty and setProperty turn those indices into the matching field
 * access on an instance passed in as Any?, and the cast fails if the instance is of another type
 * or null.
 */
package menu

import annotations.Annotation2
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import expo.modules.ui.menu.ExposedDropdownMenuBoxProps
import options.AccessOptions
import reflect.AnnotationHolder
import reflect.ClassDescriptor
import reflect.PropertyAccessor
import reflect.PropertyDescriptor
import reflect.TypeFactory
import reflect.Visibility

object ExposedDropdownMenuBoxPropsDescriptor : PropertyAccessor {
    val descriptor = ClassDescriptor(
        klass = ExposedDropdownMenuBoxProps::class.java,
        delegates = arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.DEFAULT)),
        properties = arrayOf(
            PropertyDescriptor(
                name = "expanded",
                visibility = Visibility.PUBLIC,
                delegates = AnnotationHolder.DEFAULT_DELEGATES,
                type = TypeFactory.BOOLEAN,
                index = 0,
                accessor = ExposedDropdownMenuBoxPropsDescriptor
            ), // 0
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
                index = 1,
                accessor = ExposedDropdownMenuBoxPropsDescriptor
            ), // 1
        ),
        annotations = arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19))
    )

    /**
     * Any index other than 0 or 1, negative ones included, skips the when and reaches the throw,
     * with the index text as the message.
     */
    override fun getProperty(index: Int, instance: Any?): Any? {
        when (index) {
            0 -> return (instance as ExposedDropdownMenuBoxProps).expanded
            1 -> return (instance as ExposedDropdownMenuBoxProps).modifiers
        }
        throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * expanded is cast to a non-null Boolean, so a null value throws. The modifiers cast is
     * unchecked below the outer List, so a list whose elements are not maps is stored without
     * error and fails only when its elements are used as maps.
     */
    override fun setProperty(index: Int, instance: Any?, value: Any?) {
        when (index) {
            0 -> (instance as ExposedDropdownMenuBoxProps).expanded = value as Boolean
            1 -> (instance as ExposedDropdownMenuBoxProps).modifiers = (value as List<Map<String, Any?>>)
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
