/*
 * Gives index-based reflective access to the four CardProps properties and builds, once when the
 * companion initializes, the ClassDescription that names and types them. Each PropertyDescription
 * carries its index and the shared accessor, so code holding the description reads or writes a
 * property by passing that index to get or set. Indices 0 to 3 must stay aligned across get, set
 * and the descriptor; any other index throws IndexOutOfBoundsException naming it.
 */
package app.ui.descriptors

import annotations.AnnotationRef
import collections.EmptyArguments
import defaults.DefaultValue
import expo.modules.ui.CardBorder
import expo.modules.ui.CardColors
import expo.modules.ui.CardProps
import reflection.Annotations
import reflection.ClassDescription
import reflection.PropertyAccessor
import reflection.PropertyDescription
import reflection.TypeDescription
import reflection.Types
import reflection.Visibility
import viewprops.PropsMarker

class CardPropsDescriptor : PropertyAccessor {
    override fun get(index: Int, obj: Any): Any? = when (index) {
        0 -> (obj as CardProps).colors
        1 -> (obj as CardProps).elevation
        2 -> (obj as CardProps).border
        3 -> (obj as CardProps).modifiers
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    /**
     * For modifiers only the List itself is checked at runtime because generic types are erased,
     * so maps of the wrong shape surface only when their contents are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(index: Int, obj: Any, value: Any?) {
        when (index) {
            // colors is cast to a non-null type, so null is rejected here, while elevation and
            // border accept null.
            0 -> (obj as CardProps).colors = value as CardColors
            1 -> (obj as CardProps).elevation = value as Float?
            2 -> (obj as CardProps).border = value as CardBorder?
            3 -> (obj as CardProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object Descriptor {
        @JvmField
        val descriptor: ClassDescription

        init {
            val accessor = CardPropsDescriptor()
            val classAnnotations = arrayOf(AnnotationRef(5, PropsMarker::class.java, EmptyArguments.INSTANCE))
            val visibility = Visibility.PUBLIC
            // false here and true for border match set(), which rejects null for colors but
            // accepts it for border.
            val colorsType = Types.classType(CardColors::class.java, false, CardColorsAccessor.cardColorsSchema)
            val noAnnotations = Annotations.none
            val colors = PropertyDescription("colors", visibility, noAnnotations, colorsType, 0, accessor)
            val floatType = Types.nullableFloatType
            val elevation = PropertyDescription("elevation", visibility, noAnnotations, floatType, 1, accessor)
            val borderType = Types.classType(CardBorder::class.java, true, CardBorderAccessor.cardBorderSchema)
            val border = PropertyDescription("border", visibility, noAnnotations, borderType, 2, accessor)
            // Map values may be any object or null; the full type below is a List of Maps from
            // String to such values, with neither container nullable.
            val entryValueType = Types.classType(Any::class.java, true, null)
            val modifiersType = Types.genericType(
                List::class.java, false,
                listOf(arrayOf<TypeDescription>(Types.genericType(
                    Map::class.java, false,
                    listOf(arrayOf<TypeDescription>(Types.stringType, entryValueType))
                )))
            )
            val modifiers = PropertyDescription("modifiers", visibility, noAnnotations, modifiersType, 3, accessor)
            // Array order matches the indices given above, so properties[i] carries index i.
            val properties = arrayOf(colors, elevation, border, modifiers)
            val defaults = arrayOf(
                DefaultValue(19), DefaultValue(19), DefaultValue(19), DefaultValue(19),
                DefaultValue(19), DefaultValue(19), DefaultValue(19), DefaultValue(19)
            )
            // All of the above runs once, on first use of the companion, and the accessor instance
            // is shared by every property.
            descriptor = ClassDescription(CardProps::class.java, classAnnotations, properties, defaults)
        }
    }
}
