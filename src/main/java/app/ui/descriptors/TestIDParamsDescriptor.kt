/*
 * Provides index-based reflective access to the single nullable testID of TestIDParams and builds
 * its ClassDescription once in the companion init. Index 0 is the only valid index; any other
 * throws IndexOutOfBoundsException naming it.
 */
package app.ui.descriptors

import annotations.AnnotationRef
import collections.EmptyArguments
import defaults.DefaultValue
import expo.modules.ui.TestIDParams
import fields.FieldMarker
import recordtypes.RecordMarker
import reflection.ClassDescription
import reflection.PropertyAccessor
import reflection.PropertyDescription
import reflection.Types
import reflection.Visibility

class TestIDParamsDescriptor : PropertyAccessor {
    override fun get(index: Int, obj: Any): Any? = when (index) {
        0 -> (obj as TestIDParams).testID
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    override fun set(index: Int, obj: Any, value: Any?) {
        when (index) {
            // Accepts null; a value of any type other than String fails the cast.
            0 -> (obj as TestIDParams).testID = value as String?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    companion object Descriptor {
        @JvmField
        val descriptor: ClassDescription

        init {
            val accessor = TestIDParamsDescriptor()
            val noArguments = EmptyArguments.INSTANCE
            val classAnnotations = arrayOf(AnnotationRef(5, RecordMarker::class.java, noArguments))
            val visibility = Visibility.PUBLIC
            val testIDAnnotations = arrayOf(AnnotationRef(5, FieldMarker::class.java, noArguments))
            // Nullable String type, matching set(), which stores null as given.
            val stringType = Types.nullableStringType
            // The single property carries index 0, the only index get and set accept.
            val properties = arrayOf(PropertyDescription("testID", visibility, testIDAnnotations, stringType, 0, accessor))
            val defaults = arrayOf(DefaultValue(19), DefaultValue(19), DefaultValue(19), DefaultValue(19), DefaultValue(19))
            descriptor = ClassDescription(TestIDParams::class.java, classAnnotations, properties, defaults)
        }
    }
}
