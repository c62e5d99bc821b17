/*
 * Describes TriStateCheckboxProps as five public properties and reads or writes them by position.
 * The descriptor's property order, each entry's annotations number and the branches of getProperty
 * and setProperty all use indices 0 to 4, so they must change together. The colors entry nests
 * CheckboxColorsPropertyAccessor.descriptor for its own fields.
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
import expo.modules.ui.CheckboxColors
import expo.modules.ui.ToggleableStateValue
import expo.modules.ui.TriStateCheckboxProps

// Index-based access to the properties listed in descriptor.
object TriStateCheckboxDescriptor : PropertyAccessor {
    /**
     * Every property here is declared non-nullable, including state and colors. modifiers is a
     * List of Map from String to nullable Any, and the class carries nine identical
     * Annotation2(19) entries.
     */
    val descriptor: ClassDescriptor = ClassDescriptor(
        clazz = TriStateCheckboxProps::class.java,
        ownerViewDelegate = arrayOf(
            ViewDelegate(5, ExperimentalMarker::class.java, EmptyParams)
        ),
        properties = arrayOf(
            PropertyDescriptor(
                name = "state",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.ofClass(valueClass = ToggleableStateValue::class.java, nullable = false, elements = null),
                annotations = 0,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "enabled",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.BOOLEAN,
                annotations = 1,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "nativeClickable",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.BOOLEAN,
                annotations = 2,
                accessor = this,
            ),
            PropertyDescriptor(
                name = "colors",
                visibility = Visibility.PUBLIC,
                ownerViewDelegate = AnnotationHolder.DEFAULT_DELEGATES,
                typeDescriptor = TypeFactory.ofClass(valueClass = CheckboxColors::class.java, nullable = false, elements = CheckboxColorsPropertyAccessor.descriptor),
                annotations = 3,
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
                            typeArguments = listOf(TypeFactory.STRING, TypeFactory.ofClass(valueClass = Any::class.java, nullable = true, elements = null)),
                        ),
                    ),
                ),
                annotations = 4,
                accessor = this,
            ),
        ),
        annotations = Array(9) { Annotation2(19) },
    )

    /**
     * Each branch casts obj and returns one field. For example, index 1 returns enabled as a boxed
     * Boolean. A null obj fails the cast, and an index outside 0..4 throws
     * IndexOutOfBoundsException.
     */
    override fun getProperty(
        index: Int,
        obj: Any?,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> (obj as TriStateCheckboxProps).state
            1 -> (obj as TriStateCheckboxProps).enabled
            2 -> (obj as TriStateCheckboxProps).nativeClickable
            3 -> (obj as TriStateCheckboxProps).colors
            4 -> (obj as TriStateCheckboxProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * All casts here are to non-null types, so a null value throws instead of being stored. This
     * differs from the nullable casts in the list-item accessor.
     */
    override fun setProperty(
        index: Int,
        obj: Any,
        value: Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        when (index) {
            0 -> (obj as TriStateCheckboxProps).state = value as ToggleableStateValue
            // enabled and nativeClickable need a real Boolean. A String such as "true" throws
            // ClassCastException and is not converted.
            1 -> (obj as TriStateCheckboxProps).enabled = value as Boolean
            2 -> (obj as TriStateCheckboxProps).nativeClickable = value as Boolean
            3 -> (obj as TriStateCheckboxProps).colors = value as CheckboxColors
            // Only the outer List is checked by this cast. The Map entries inside are not verified
            // until some code reads them.
            4 -> (obj as TriStateCheckboxProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
