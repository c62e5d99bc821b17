/*
 * Provides index-based reflective access to the Int properties start, top, end and bottom of
 * PaddingParams, and builds once in the companion init a ClassDescription listing them with those
 * indices and this accessor. The class is tagged with RecordMarker, and each property gets its own
 * FieldMarker annotation array. Indices 0 to 3 must stay aligned across get, set and the
 * descriptor.
 */
package app.ui.descriptors

import annotations.AnnotationRef
import collections.EmptyArguments
import defaults.DefaultValue
import expo.modules.ui.PaddingParams
import fields.FieldMarker
import recordtypes.RecordMarker
import reflection.ClassDescription
import reflection.PropertyAccessor
import reflection.PropertyDescription
import reflection.Types
import reflection.Visibility

class PaddingParamsDescriptor : PropertyAccessor {
    override fun get(index: Int, obj: Any): Any? {
        // The Int is boxed on return; an unknown index throws IndexOutOfBoundsException naming it
        // before any read.
        val padding: Int = when (index) {
            0 -> (obj as PaddingParams).start
            1 -> (obj as PaddingParams).top
            2 -> (obj as PaddingParams).end
            3 -> (obj as PaddingParams).bottom
            else -> throw IndexOutOfBoundsException(index.toString())
        }
        return padding
    }

    override fun set(index: Int, obj: Any, value: Any?) {
        when (index) {
            // value must be a non-null Int; null or any other type fails the cast and leaves the
            // field unchanged.
            0 -> (obj as PaddingParams).start = value as Int
            1 -> (obj as PaddingParams).top = value as Int
            2 -> (obj as PaddingParams).end = value as Int
            3 -> (obj as PaddingParams).bottom = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object Descriptor {
        @JvmField
        val descriptor: ClassDescription

        init {
            val accessor = PaddingParamsDescriptor()
            val noArguments = EmptyArguments.INSTANCE
            val classAnnotations = arrayOf(AnnotationRef(5, RecordMarker::class.java, noArguments))
            val visibility = Visibility.PUBLIC
            val startAnnotations = arrayOf(AnnotationRef(5, FieldMarker::class.java, noArguments))
            // One non-null Int type is shared by all four properties.
            val intType = Types.intType
            val start = PropertyDescription("start", visibility, startAnnotations, intType, 0, accessor)
            val topAnnotations = arrayOf(AnnotationRef(5, FieldMarker::class.java, noArguments))
            val top = PropertyDescription("top", visibility, topAnnotations, intType, 1, accessor)
            val endAnnotations = arrayOf(AnnotationRef(5, FieldMarker::class.java, noArguments))
            val end = PropertyDescription("end", visibility, endAnnotations, intType, 2, accessor)
            val bottomAnnotations = arrayOf(AnnotationRef(5, FieldMarker::class.java, noArguments))
            val bottom = PropertyDescription("bottom", visibility, bottomAnnotations, intType, 3, accessor)
            // Order here matches indices 0 to 3, the same mapping get and set use.
            val properties = arrayOf(start, top, end, bottom)
            val defaults = arrayOf(
                DefaultValue(19), DefaultValue(19), DefaultValue(19), DefaultValue(19),
                DefaultValue(19), DefaultValue(19), DefaultValue(19), DefaultValue(19)
            )
            descriptor = ClassDescription(PaddingParams::class.java, classAnnotations, properties, defaults)
        }
    }
}
