/*
 * Describes BasicAlertDialogProps to the metadata layer and gives indexed get and set access to
 * its two properties. The descriptor field builds a ClassDescriptor once, listing `properties` at
 * index 0 and `modifiers` at index 1, and each entry names this object as its PropertyAccessor. A
 * caller holding a PropertyDescriptor passes its index to readProperty or writeProperty. Those
 * methods cast the target and switch on that index, so the numbers in both places must stay in
 * step.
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
import expo.modules.ui.BasicAlertDialogProps
import expo.modules.ui.ExpoDialogProperties

/**
 * [ClassDescriptor] for [BasicAlertDialogProps].
 *
 * Surfaces the alert-dialog `properties` plus the layout `modifiers` slot.
 */
object BasicAlertDialogDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = run {
        val descriptor = ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.INSTANCE)
        // The `properties` entry links ExpoDialogPropertiesDescriptor.descriptor, so that nested
        // object can be described in turn. The `modifiers` entry is a list of string-keyed maps
        // whose values carry no nested descriptor.
        ClassDescriptor(
            BasicAlertDialogProps::class.java,
            arrayOf(descriptor),
            arrayOf(
                PropertyDescriptor(
                    "properties", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.classType(ExpoDialogProperties::class.java, false, ExpoDialogPropertiesDescriptor.descriptor),
                    0, this@BasicAlertDialogDescriptor,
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
                    1, this@BasicAlertDialogDescriptor,
                ),
            ),
            arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
        )
    }

    // Indices follow the property order declared in the descriptor above.
    override fun readProperty(index: Int, target: Any?): Any? {
        return when (index) {
            0 -> (target as BasicAlertDialogProps).properties
            1 -> (target as BasicAlertDialogProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun writeProperty(index: Int, target: Any?, value: Any?) {
        when (index) {
            // A null value, or a value that is not an ExpoDialogProperties, fails this cast and
            // throws before the assignment, leaving the target unchanged.
            0 -> (target as BasicAlertDialogProps).properties = value as ExpoDialogProperties
            // Because of generic erasure, the cast checks only that value is a List. Element types
            // are not verified here, so maps of the wrong shape are stored without error.
            1 -> @Suppress("UNCHECKED_CAST") run { (target as BasicAlertDialogProps).modifiers = value as List<Map<String, Any?>> }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
