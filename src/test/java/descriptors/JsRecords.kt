package descriptors

import android.graphics.Color
import app.material.DefaultValueProvider
import app.types.AnyType
import app.types.ConverterProvider
import app.types.TypeDescriptor
import fields.FieldAnnotation

/**
 * Reads a JS map into a record with the app's record converter (the field bindings of
 * app.dispatch4.SwitchFunction case 11), and back through the descriptor: only properties with a
 * Field annotation entry are read, under the annotation's "key" or the property name; null values
 * are left out.
 */
object JsRecords {
    fun fromJs(descriptor: ClassDescriptor, js: Map<String, Any?>): Any =
        ConverterProvider.DEFAULT.obtainConverter(AnyType(TypeDescriptor(TypeArgument(descriptor.targetClass, false, emptyList(), descriptor)), DefaultValueProvider(19))).convert(js)!!

    fun toJs(descriptor: ClassDescriptor, record: Any): Map<String, Any?> =
        fields(descriptor).map { (key, property) -> key to back(property.type, property.get(record)) }.filter { it.second != null }.toMap()

    private fun fields(descriptor: ClassDescriptor): List<Pair<String, PropertyDescriptor>> =
        descriptor.properties.mapNotNull { property ->
            val field = property.annotations.firstOrNull { it.annotationType == FieldAnnotation::class.java }
            if (field == null) null else ((field.values.getOrDefault("key", property.name) as String).ifEmpty { property.name }) to property
        }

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
