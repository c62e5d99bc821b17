/*
 * Describes SuggestionChipProps to the metadata layer and maps property indices 0 to 4 to its
 * fields. The descriptor mixes plain types (enabled as a boolean, elevation as a float), nested
 * object types that link their own descriptors (colors through SuggestionChipColorsAccessor,
 * border through ChipBorderDescriptor), and the shared modifiers list shape. readProperty and
 * writeProperty dispatch on the index after casting the untyped target, so each index in the
 * descriptor must match its branch in both methods.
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
import expo.modules.ui.ChipBorder
import expo.modules.ui.SuggestionChipColors
import expo.modules.ui.SuggestionChipProps

/**
 * [ClassDescriptor] for [SuggestionChipProps].
 *
 * Surfaces `enabled`, `colors`, `elevation`, `border`, plus the
 * layout `modifiers` slot.
 */
object SuggestionChipDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor = run {
        val descriptor = ViewDelegate(5, ExperimentalMarker::class.java, AccessOptions.INSTANCE)
        // colors is declared with a false flag and border with a true flag. This matches the
        // non-null SuggestionChipColors cast and the nullable ChipBorder? cast in writeProperty.
        ClassDescriptor(
            SuggestionChipProps::class.java,
            arrayOf(descriptor),
            arrayOf(
                PropertyDescriptor("enabled", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.BOOLEAN, 0, this@SuggestionChipDescriptor),
                PropertyDescriptor(
                    "colors", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.classType(SuggestionChipColors::class.java, false, SuggestionChipColorsAccessor.descriptor),
                    1, this@SuggestionChipDescriptor,
                ),
                PropertyDescriptor("elevation", Visibility.PUBLIC, AnnotationHolder.EMPTY, TypeFactory.FLOAT, 2, this@SuggestionChipDescriptor),
                PropertyDescriptor(
                    "border", Visibility.PUBLIC, AnnotationHolder.EMPTY,
                    TypeFactory.classType(ChipBorder::class.java, true, ChipBorderDescriptor.descriptor),
                    3, this@SuggestionChipDescriptor,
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
                    4, this@SuggestionChipDescriptor,
                ),
            ),
            arrayOf(Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19),
                Annotation2(19), Annotation2(19), Annotation2(19), Annotation2(19)),
        )
    }

    // Indices follow the property order declared in the descriptor above.
    override fun readProperty(index: Int, target: Any?): Any? {
        // For example, readProperty(3, chip) returns the border object or null, and
        // readProperty(5, chip) throws IndexOutOfBoundsException with message "5".
        return when (index) {
            0 -> (target as SuggestionChipProps).enabled
            1 -> (target as SuggestionChipProps).colors
            2 -> (target as SuggestionChipProps).elevation
            3 -> (target as SuggestionChipProps).border
            4 -> (target as SuggestionChipProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun writeProperty(index: Int, target: Any?, value: Any?) {
        when (index) {
            // Indices 0 and 1 reject null through non-null casts, while indices 2 and 3 accept
            // null. So elevation and border can be cleared, but enabled and colors cannot.
            0 -> (target as SuggestionChipProps).enabled = value as Boolean
            1 -> (target as SuggestionChipProps).colors = value as SuggestionChipColors
            2 -> (target as SuggestionChipProps).elevation = value as Float?
            3 -> (target as SuggestionChipProps).border = value as ChipBorder?
            4 -> @Suppress("UNCHECKED_CAST") run { (target as SuggestionChipProps).modifiers = value as List<Map<String, Any?>> }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
