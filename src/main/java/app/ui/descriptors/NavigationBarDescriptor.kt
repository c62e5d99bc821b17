/*
 * Describes NavigationBarProps to the metadata layer and maps each declared property index to a
 * field read or write. The descriptor lists two nullable colors, a float elevation and the
 * modifiers list at indices 0 to 3, all backed by this object as accessor. readProperty and
 * writeProperty cast the untyped target to NavigationBarProps and switch on the index. An index
 * outside 0 to 3 throws IndexOutOfBoundsException carrying the index as its message.
 */
package app.ui.descriptors

import android.graphics.Color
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
import expo.modules.ui.NavigationBarProps

/**
 * [ClassDescriptor] for [NavigationBarProps].
 *
 * Surfaces `containerColor`, `contentColor`, `tonalElevation`, plus the layout
 * `modifiers` slot.
 */
object NavigationBarDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = run {
        val descriptor = ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.INSTANCE)
        // Neither color entry carries a nested descriptor. Their true flag matches the nullable
        // Color? casts in writeProperty, unlike the false flag on the modifiers list.
        ClassDescriptor(
            NavigationBarProps::class.java,
            arrayOf(descriptor),
            arrayOf(
                PropertyDescriptor(
                    "containerColor", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.classType(Color::class.java, true, null),
                    0, this@NavigationBarDescriptor,
                ),
                PropertyDescriptor(
                    "contentColor", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.classType(Color::class.java, true, null),
                    1, this@NavigationBarDescriptor,
                ),
                PropertyDescriptor("tonalElevation", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.FLOAT, 2, this@NavigationBarDescriptor),
                PropertyDescriptor(
                    "modifiers", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.genericType(
                        MutableList::class.java, false,
                        listOf(arrayOf<TypeDescriptor>(TypeFactory.genericType(
                            MutableMap::class.java, false,
                            listOf(arrayOf<TypeDescriptor>(TypeFactory.STRING, TypeFactory.classType(Any::class.java, true, null))),
                        ))),
                    ),
                    3, this@NavigationBarDescriptor,
                ),
            ),
            arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
                Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
        )
    }

    // Indices follow the property order declared in the descriptor above.
    override fun readProperty(index: Int, target: Any?): Any? {
        // For example, readProperty(2, props) returns tonalElevation boxed as Any?, while
        // readProperty(4, props) throws IndexOutOfBoundsException("4") without touching the
        // target.
        return when (index) {
            0 -> (target as NavigationBarProps).containerColor
            1 -> (target as NavigationBarProps).contentColor
            2 -> (target as NavigationBarProps).tonalElevation
            3 -> (target as NavigationBarProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun writeProperty(index: Int, target: Any?, value: Any?) {
        when (index) {
            // The Color? casts here and the Float? cast below let a null value through, which
            // clears the field. A value of another type throws ClassCastException.
            0 -> (target as NavigationBarProps).containerColor = value as Color?
            1 -> (target as NavigationBarProps).contentColor = value as Color?
            2 -> (target as NavigationBarProps).tonalElevation = value as Float?
            3 -> @Suppress("UNCHECKED_CAST") run { (target as NavigationBarProps).modifiers = value as List<Map<String, Any?>> }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
