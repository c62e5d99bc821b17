package descriptors

import android.graphics.Color
import app.material.DefaultValueProvider
import app.types.AnyType
import app.types.ConverterProvider
import app.types.TypeDescriptor
import fields.FieldAnnotation
import org.junit.Assert.assertEquals

/**
 * Reads a JS map into a record with the app's record converter (the field bindings of
 * app.dispatch4.SwitchFunction case 11), and back through the descriptor: only properties with a
 * Field annotation entry are read, under the annotation's "key" or the property name; null values
 * are left out.
 */
object JsRecords {
    fun fromJs(descriptor: ClassDescriptor, js: Map<String, Any?>): Any =
        ConverterProvider.DEFAULT.obtainConverter(AnyType(TypeDescriptor(TypeArgument(descriptor.targetClass, false, emptyList(), descriptor)), DefaultValueProvider(19))).convert(js)!!

    /** Reads [js] into a record, asserts that it reads back as [js], and returns the record. */
    fun roundTrip(descriptor: ClassDescriptor, js: Map<String, Any?>): Any =
        fromJs(descriptor, js).also { assertEquals(js, toJs(descriptor, it)) }

    fun toJs(descriptor: ClassDescriptor, record: Any): Map<String, Any?> = read(fields(descriptor), record)

    /** The JS values of [target]'s bound properties, each under its key; null values are left out. */
    fun read(bound: List<Pair<String, PropertyDescriptor>>, target: Any): Map<String, Any?> =
        bound.map { (key, property) -> key to back(property.type, property.get(target)) }.filter { it.second != null }.toMap()

    /** The JS key of a property with a Field annotation entry (its "key", or the property name); null without one. */
    fun fieldKey(property: PropertyDescriptor): String? {
        val field = property.annotations.firstOrNull { it.annotationType == FieldAnnotation::class.java } ?: return null
        return (field.values.getOrDefault("key", property.name) as String).ifEmpty { property.name }
    }

    private fun fields(descriptor: ClassDescriptor): List<Pair<String, PropertyDescriptor>> =
        descriptor.properties.mapNotNull { property -> fieldKey(property)?.let { it to property } }

    /** A record value as JS sees it: nested records as maps, enums by name, colours as #AARRGGBB. */
    fun back(type: TypeArgument, value: Any?): Any? {
        val d = type.descriptor
        return when {
            value == null -> null
            d != null -> toJs(d, value)
            value is Enum<*> -> value.name.lowercase()
            value is Color -> String.format("#%08X", value.toArgb())
            value is Number && value !is Double -> value.toDouble()
            value is List<*> -> value.map { back(type.arguments[0], it) }
            value is Map<*, *> -> value.mapValues { back(type.arguments[1], it.value) }
            else -> value
        }
    }
}
