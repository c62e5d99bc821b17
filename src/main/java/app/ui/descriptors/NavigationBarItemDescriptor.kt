/*
 * Describes NavigationBarItemProps to the metadata layer and gives indexed read and write access
 * to its five properties. The descriptor declares three booleans, a colors object and the
 * modifiers list at indices 0 to 4, each naming this object as its accessor, so a property can be
 * routed back to the matching when branch below. The colors entry links
 * NavigationBarItemColorsAccessor.descriptor, letting that value be described in turn.
 */
package app.ui.descriptors

import app.annotation.Annotation2
import app.compose.ExperimentalMarker
import app.core2.ViewDelegate
import app.metadata.AnnotationHolder
import app.metadata.ClassDescriptor
import app.metadata.PropertyAccessor
import app.metadata.PropertyDescriptor
import app.metadata.TypeDescriptor
import app.metadata.TypeFactory
import app.metadata.Visibility
import app.options.AccessOptions
import expo.modules.ui.NavigationBarItemColors
import expo.modules.ui.NavigationBarItemProps

/**
 * [ClassDescriptor] for [NavigationBarItemProps].
 *
 * Surfaces `selected`, `enabled`, `alwaysShowLabel`, `colors`, plus the
 * layout `modifiers` slot.
 */
object NavigationBarItemDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = run {
        val descriptor = ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.INSTANCE)
        // Indices 0 to 4 must stay unique and in step with readProperty and writeProperty. Adding
        // a property means a new PropertyDescriptor here plus a new branch in both methods.
        ClassDescriptor(
            NavigationBarItemProps::class.java,
            arrayOf(descriptor),
            arrayOf(
                PropertyDescriptor("selected", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.BOOLEAN, 0, this@NavigationBarItemDescriptor),
                PropertyDescriptor("enabled", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.BOOLEAN, 1, this@NavigationBarItemDescriptor),
                PropertyDescriptor("alwaysShowLabel", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.BOOLEAN, 2, this@NavigationBarItemDescriptor),
                PropertyDescriptor(
                    "colors", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.classType(NavigationBarItemColors::class.java, false, NavigationBarItemColorsAccessor.descriptor),
                    3, this@NavigationBarItemDescriptor,
                ),
                PropertyDescriptor(
                    "modifiers", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.genericType(
                        MutableList::class.java, false,
                        listOf(arrayOf<TypeDescriptor>(TypeFactory.genericType(
                            MutableMap::class.java, false,
                            listOf(arrayOf<TypeDescriptor>(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null))),
                        ))),
                    ),
                    4, this@NavigationBarItemDescriptor,
                ),
            ),
            arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
                Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
        )
    }

    // Indices follow the property order declared in the descriptor above.
    override fun readProperty(index: Int, target: Any?): Any? {
        // A target of the wrong class fails only inside a matched branch, with ClassCastException.
        // An unmatched index such as 5 or -1 reaches the else branch and throws
        // IndexOutOfBoundsException without touching the target.
        return when (index) {
            0 -> (target as NavigationBarItemProps).selected
            1 -> (target as NavigationBarItemProps).enabled
            2 -> (target as NavigationBarItemProps).alwaysShowLabel
            3 -> (target as NavigationBarItemProps).colors
            4 -> (target as NavigationBarItemProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun writeProperty(index: Int, target: Any?, value: Any?) {
        when (index) {
            // These casts are to non-null types, so writing null to any of indices 0 to 3 throws
            // rather than clearing the field.
            0 -> (target as NavigationBarItemProps).selected = value as Boolean
            1 -> (target as NavigationBarItemProps).enabled = value as Boolean
            2 -> (target as NavigationBarItemProps).alwaysShowLabel = value as Boolean
            3 -> (target as NavigationBarItemProps).colors = value as NavigationBarItemColors
            4 -> @Suppress("UNCHECKED_CAST") run { (target as NavigationBarItemProps).modifiers = value as List<Map<String, Any?>> }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
