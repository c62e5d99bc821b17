package descriptors

import android.graphics.Color
import records.RecordAnnotation

/**
 * Sets a UI kit view's props from a JS props map as the view's prop setters do: each key names a
 * property of the props class, its value is converted to the property's declared type and set by
 * index through the descriptor. A nested record (a class marked with the record annotation) binds
 * only its Field properties. Reading back gives the JS values, leaving nulls out.
 */
object JsProps {
    fun create(descriptor: ClassDescriptor, js: Map<String, Any?>): Any =
        descriptor.targetClass.getDeclaredConstructor().newInstance().also { set(descriptor, it, js) }

    fun set(descriptor: ClassDescriptor, target: Any, js: Map<String, Any?>) {
        for ((key, property) in bound(descriptor)) {
            if (js.containsKey(key)) property.set(target, convert(property.type, js[key]))
        }
    }

    fun read(descriptor: ClassDescriptor, target: Any): Map<String, Any?> = JsRecords.read(bound(descriptor), target)

    private fun bound(descriptor: ClassDescriptor): List<Pair<String, PropertyDescriptor>> {
        val isRecord = descriptor.annotations.any { it.annotationType == RecordAnnotation::class.java }
        return descriptor.properties.mapNotNull { property ->
            val key = JsRecords.fieldKey(property)
            when {
                key != null -> key to property
                isRecord -> null
                else -> property.name to property
            }
        }
    }

    private fun convert(type: TypeArgument, value: Any?): Any? {
        if (value == null) return null
        val c = type.classifier
        val d = type.descriptor
        return when {
            d != null -> create(d, value as Map<String, Any?>)
            c.isEnum -> c.enumConstants.first { (it as Enum<*>).name.equals(value as String, ignoreCase = true) }
            c == Int::class.java || c == Int::class.javaObjectType -> (value as Number).toInt()
            c == Long::class.java || c == Long::class.javaObjectType -> (value as Number).toLong()
            c == Float::class.java || c == Float::class.javaObjectType -> (value as Number).toFloat()
            c == Color::class.java -> Color.valueOf(Color.parseColor(value as String))
            List::class.java.isAssignableFrom(c) -> (value as List<*>).map { convert(type.arguments[0], it) }
            Map::class.java.isAssignableFrom(c) -> (value as Map<*, *>).mapValues { convert(type.arguments[1], it.value) }
            else -> value
        }
    }
}
