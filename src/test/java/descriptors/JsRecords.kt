package descriptors

import android.graphics.Color
import fields.FieldAnnotation

/**
 * Reads a JS map into a record and back through its descriptor as the record converter does
 * (app.dispatch4.SwitchFunction case 11): only properties with a Field annotation entry are bound,
 * under the annotation's "key" or the property name, and each value is converted to the property's
 * declared type before the descriptor sets it by index. Reading back leaves null values out.
 */
object JsRecords {
    fun fromJs(descriptor: ClassDescriptor, js: Map<String, Any?>): Any {
        val record = descriptor.targetClass.getDeclaredConstructor().newInstance()
        for ((key, property) in fields(descriptor)) {
            if (js.containsKey(key)) property.set(record, convert(property.type, js[key]))
        }
        return record
    }

    fun toJs(descriptor: ClassDescriptor, record: Any): Map<String, Any?> =
        fields(descriptor).map { (key, property) -> key to back(property.type, property.get(record)) }.filter { it.second != null }.toMap()

    private fun fields(descriptor: ClassDescriptor): List<Pair<String, PropertyDescriptor>> =
        descriptor.properties.mapNotNull { property ->
            val field = property.annotations.firstOrNull { it.annotationType == FieldAnnotation::class.java }
            if (field == null) null else ((field.values.getOrDefault("key", property.name) as String).ifEmpty { property.name }) to property
        }

    private fun convert(type: TypeArgument, value: Any?): Any? {
        if (value == null) return null
        val c = type.classifier
        val d = type.descriptor
        return when {
            d != null -> fromJs(d, value as Map<String, Any?>)
            c.isEnum -> c.enumConstants.first { (it as Enum<*>).name.equals(value as String, ignoreCase = true) }
            c == Int::class.java || c == Int::class.javaObjectType -> (value as Number).toInt()
            c == Long::class.java || c == Long::class.javaObjectType -> (value as Number).toLong()
            c == Float::class.java || c == Float::class.javaObjectType -> (value as Number).toFloat()
            c == Double::class.java || c == Double::class.javaObjectType -> (value as Number).toDouble()
            c == Color::class.java -> Color.valueOf(Color.parseColor(value as String))
            List::class.java.isAssignableFrom(c) -> (value as List<*>).map { convert(type.arguments[0], it) }
            Map::class.java.isAssignableFrom(c) -> (value as Map<*, *>).mapValues { convert(type.arguments[1], it.value) }
            else -> value
        }
    }

    private fun back(type: TypeArgument, value: Any?): Any? {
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
