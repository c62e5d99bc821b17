// Stand-in for Expo's record conversion (RecordTypeConverter and its JS side): fills a record from a JS map through the field bindings that the app's converter builds (app.dispatch4.SwitchFunction case 11 from the record's descriptor, case 12 by reflection for a record class without one), reads a record back into a JS map through its descriptor, and sets a UI kit view's props from a JS props map through the props class's descriptor.
package app.records

import android.graphics.Color
import app.dispatch4.SwitchFunction
import app.reflect.MemberProperty
import app.types.AnyType
import app.types.ConverterProvider
import app.types.TypeConverter
import app.types.TypeMapping
import descriptors.ClassDescriptor
import descriptors.PropertyDescriptor
import descriptors.TypeArgument

typealias Field = fields.FieldAnnotation

@Retention(AnnotationRetention.RUNTIME)
annotation class Required

class FieldBinding(
    val key: String,
    val type: AnyType,
    val setter: (Any, Any?) -> Unit,
    val converter: TypeConverter,
    val required: Boolean,
)

class PropertyBinding(val converter: TypeConverter, val field: Field, val required: Boolean)

class RecordConverter(val type: AnyType, private val provider: ConverterProvider) : TypeConverter {
    @Suppress("UNCHECKED_CAST")
    private val bindings: List<FieldBinding> by lazy {
        if (type.descriptor.introspectionData() != null) {
            SwitchFunction(11, this, provider).invoke() as List<FieldBinding>
        } else {
            (SwitchFunction(12, type, provider).invoke() as Map<MemberProperty, PropertyBinding>).map { (property, binding) ->
                val field = type.descriptor.type.classifier.getDeclaredField(property.name).apply { isAccessible = true }
                FieldBinding(binding.field.key.ifEmpty { property.name }, TypeMapping.toAnyType(property.returnType), field::set, binding.converter, binding.required)
            }
        }
    }

    override fun convert(value: Any?): Any? {
        val js = value as Map<*, *>? ?: return null
        val record = type.descriptor.type.classifier.getDeclaredConstructor().newInstance()
        for (binding in bindings) {
            if (js.containsKey(binding.key)) {
                binding.setter(record, binding.converter.convert(js[binding.key]))
            } else if (binding.required) {
                // Throws a plain IllegalArgumentException here, whereas Expo throws its
                // FieldRequiredException, a CodedException, for a missing required field.
                throw IllegalArgumentException("Missing required field '${binding.key}'")
            }
        }
        return record
    }

    /** The entry points that module calls, results and view props go through. */
    companion object {
        /** A JS map read into the record that [descriptor] describes. */
        @JvmStatic
        fun fromJs(descriptor: ClassDescriptor, js: Map<String, Any?>): Any =
            ConverterProvider.DEFAULT.element(TypeArgument(descriptor.targetClass, false, emptyList(), descriptor)).convert(js)!!

        /** A record as JS sees it: its Field properties under their keys, null values left out. */
        @JvmStatic
        fun toJs(descriptor: ClassDescriptor, record: Any): Map<String, Any?> =
            read(descriptor.properties.mapNotNull { property -> fieldKey(property)?.let { it to property } }, record)

        /** A value as JS sees it: nested records as maps, enums by name, colours as #AARRGGBB, numbers as doubles. */
        @JvmStatic
        fun toJs(type: TypeArgument, value: Any?): Any? {
            val d = type.descriptor
            return when {
                value == null -> null
                d != null -> toJs(d, value)
                // Sends the lower-cased name here, whereas Expo sends an enum's name unchanged, or
                // the value of its single constructor property if it has one.
                value is Enum<*> -> value.name.lowercase()
                value is Color -> String.format("#%08X", value.toArgb())
                value is Number && value !is Double -> value.toDouble()
                value is List<*> -> value.map { toJs(type.arguments[0], it) }
                value is Map<*, *> -> value.mapValues { toJs(type.arguments[1], it.value) }
                else -> value
            }
        }

        /** A value that reaches JS (an event's payload): a record as its map, through its descriptor or, without one, its Field properties. */
        @JvmStatic
        fun toJs(value: Any?): Any? {
            val type = value?.javaClass ?: return null
            TypeMapping.descriptorOf(type)?.let { return toJs(it, value) }
            if (!type.isAnnotationPresent(records.RecordAnnotation::class.java)) return value
            return type.declaredFields.filter { it.isAnnotationPresent(Field::class.java) }
                .associate { it.isAccessible = true; it.name to toJs(it.get(value)) }
        }

        /**
         * Sets each prop that [js] holds: a key names a property of the props class (its Field key, or
         * its name, see [props]), and the value is converted to the property's declared type.
         */
        @JvmStatic
        fun setProps(descriptor: ClassDescriptor?, target: Any, js: Map<String, Any?>) {
            if (descriptor == null) return setFields(target, js)
            for ((key, property) in props(descriptor)) {
                if (js.containsKey(key)) property.set(target, ConverterProvider.DEFAULT.element(property.type).convert(js[key]))
            }
        }

        /** A props class without a descriptor binds each of its fields by name; a nested class without one, from a map, the same way. */
        private fun setFields(target: Any, js: Map<*, *>) {
            for (field in target.javaClass.declaredFields) {
                if (!js.containsKey(field.name)) continue
                field.isAccessible = true
                val value = js[field.name]
                field.set(target, if (value is Map<*, *> && !Map::class.java.isAssignableFrom(field.type) && TypeMapping.descriptorOf(field.type) == null) {
                    field.type.getDeclaredConstructor().newInstance().also { setFields(it, value) }
                } else {
                    ConverterProvider.DEFAULT.obtainConverter(TypeMapping.toAnyType(field.type)).convert(value)
                })
            }
        }

        /** The props as JS set them, null values left out. */
        @JvmStatic
        fun readProps(descriptor: ClassDescriptor, target: Any): Map<String, Any?> = read(props(descriptor), target)

        /** A record class binds only its Field properties; any other props class binds each property. */
        private fun props(descriptor: ClassDescriptor): List<Pair<String, PropertyDescriptor>> {
            val isRecord = descriptor.annotations.any { it.annotationType == records.RecordAnnotation::class.java }
            return descriptor.properties.mapNotNull { property -> fieldKey(property)?.let { it to property } ?: property.name.takeUnless { isRecord }?.let { it to property } }
        }

        private fun read(bound: List<Pair<String, PropertyDescriptor>>, target: Any): Map<String, Any?> =
            bound.map { (key, property) -> key to toJs(property.type, property.get(target)) }.filter { it.second != null }.toMap()

        /** The JS key of a property with a Field entry, as case 11 binds it; null without one. */
        private fun fieldKey(property: PropertyDescriptor): String? {
            val field = property.annotations.firstOrNull { it.annotationType == Field::class.java } ?: return null
            return (field.values.getOrDefault("key", property.name) as String).ifEmpty { property.name }
        }
    }
}
