/*
 * Lets generic code read and write the three fields of ExposedDropdownMenuProps by integer index.
 * getProperty and setProperty cast the receiver and switch on the index. The companion's
 * descriptor pairs each field's name and type with the same index and with one shared accessor
 * instance, so a caller that finds a PropertyDescriptor by name reaches the matching branch here.
 * Adding a field needs a new branch in both methods and a descriptor with the next index.
 */
package menu

import app.compose.ExperimentalMarker
import android.graphics.Color
import expo.modules.ui.menu.ExposedDropdownMenuProps
import app.core2.ViewDelegate
import annotations.Annotation2
import descriptors.AnnotationHolder
import descriptors.ClassDescriptor
import descriptors.PropertyAccessor
import descriptors.PropertyDescriptor
import descriptors.TypeArgument
import descriptors.TypeFactory
import descriptors.Visibility
import options.AccessOptions

internal class ExposedDropdownMenuPropsDescriptor : PropertyAccessor {

    /**
     * Returns the field value as Any?. A receiver that is not ExposedDropdownMenuProps fails the
     * cast, and any index other than 0, 1 or 2 throws IndexOutOfBoundsException carrying the
     * index, for example "3".
     */
    override fun getProperty(index: Int, receiver: Any?): Any? {
        return when (index) {
            0 -> (receiver as ExposedDropdownMenuProps).expanded
            1 -> (receiver as ExposedDropdownMenuProps).containerColor
            2 -> (receiver as ExposedDropdownMenuProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each branch casts value to the field's type before assigning, so a wrong type fails at the
     * cast and the field keeps its old value. The modifiers cast checks only that value is a List,
     * because generic element types are erased at runtime.
     */
    override fun setProperty(index: Int, receiver: Any?, value: Any?) {
        when (index) {
            0 -> (receiver as ExposedDropdownMenuProps).expanded = value as Boolean
            // Null is accepted here because containerColor is Color?, while index 0 rejects null.
            1 -> (receiver as ExposedDropdownMenuProps).containerColor = value as Color?
            2 -> (receiver as ExposedDropdownMenuProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The descriptor is built once, when the companion is first initialized, and its properties
     * are listed in index order 0x0 to 0x2.
     */
    companion object {

        // Property indices match the branches of getProperty and setProperty.
        val descriptor: ClassDescriptor = ExposedDropdownMenuPropsDescriptor().let { accessor ->
            ClassDescriptor(
                ExposedDropdownMenuProps::class.java,
                arrayOf(ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.INSTANCE)),
                arrayOf(
                    PropertyDescriptor(
                        "expanded",
                        Visibility.PUBLIC,
                        AnnotationHolder.DEFAULT,
                        TypeFactory.BOOLEAN,
                        0x0,
                        accessor
                    ),
                    PropertyDescriptor(
                        "containerColor",
                        Visibility.PUBLIC,
                        AnnotationHolder.DEFAULT,
                        TypeFactory.typeOf(Color::class.java, true, null),
                        0x1,
                        accessor
                    ),
                    PropertyDescriptor(
                        "modifiers",
                        Visibility.PUBLIC,
                        AnnotationHolder.DEFAULT,
                        TypeFactory.genericTypeOf(
                            List::class.java,
                            false,
                            listOf(
                                arrayOf<TypeArgument>(
                                    TypeFactory.genericTypeOf(
                                        Map::class.java,
                                        false,
                                        listOf(
                                            arrayOf<TypeArgument>(
                                                TypeFactory.STRING,
                                                TypeFactory.typeOf(Any::class.java, true, null)
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        0x2,
                        accessor
                    )
                ),
                arrayOf(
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
}
