// Stand-in for Expo's type converters (TypeConverterProviderImpl): JS values (numbers, strings, lists, maps) to the Kotlin type a record property declares.
package app.types

import android.graphics.Color
import app.material.DefaultValueProvider
import app.records.RecordConverter
import descriptors.ClassDescriptor
import descriptors.TypeArgument
import kotlin.reflect.KClass

class TypeDescriptor(val type: TypeArgument) {
    fun introspectionData(): ClassDescriptor? = type.descriptor
    fun classifier(): KClass<*> = type.classifier.kotlin
}

class AnyType(val descriptor: TypeDescriptor, val defaults: DefaultValueProvider)

interface TypeConverter {
    fun convert(value: Any?): Any?
}

open class ConverterProvider {
    fun obtainConverter(type: AnyType): TypeConverter {
        val t = type.descriptor.type
        val c = t.classifier
        return when {
            t.descriptor != null -> RecordConverter(type, this)
            List::class.java.isAssignableFrom(c) -> element(t.arguments[0]).let { e -> converter { (it as List<*>).map(e::convert) } }
            Map::class.java.isAssignableFrom(c) -> element(t.arguments[1]).let { e -> converter { (it as Map<*, *>).mapValues { v -> e.convert(v.value) } } }
            else -> converter { value -> scalar(c, value) }
        }
    }

    private fun element(type: TypeArgument) = obtainConverter(AnyType(TypeDescriptor(type), DefaultValueProvider(19)))

    private fun converter(body: (Any) -> Any?) = object : TypeConverter {
        override fun convert(value: Any?): Any? = if (value == null) null else body(value)
    }

    private fun scalar(c: Class<*>, value: Any): Any? = when {
        c.isEnum -> c.enumConstants.first { (it as Enum<*>).name.equals(value as String, ignoreCase = true) }
        c == Int::class.java || c == Int::class.javaObjectType -> (value as Number).toInt()
        c == Long::class.java || c == Long::class.javaObjectType -> (value as Number).toLong()
        c == Float::class.java || c == Float::class.javaObjectType -> (value as Number).toFloat()
        c == Double::class.java || c == Double::class.javaObjectType -> (value as Number).toDouble()
        c == Color::class.java -> Color.valueOf(Color.parseColor(value as String))
        else -> value
    }

    companion object {
        @JvmField val DEFAULT = ConverterProvider()
    }
}

object TypeMapping {
    @JvmStatic
    fun toAnyType(type: Any?): AnyType {
        val c = (type as? Class<*>) ?: Any::class.java
        return AnyType(TypeDescriptor(TypeArgument(c, !c.isPrimitive, emptyList(), null)), DefaultValueProvider(19))
    }
}
