// Stand-in for Expo's record conversion (RecordTypeConverter): fills a record from a JS map through the field bindings that the app's converter (app.dispatch4.SwitchFunction case 11) builds from the record's descriptor.
package app.records

import app.dispatch4.SwitchFunction
import app.types.AnyType
import app.types.ConverterProvider
import app.types.TypeConverter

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
    private val bindings: List<FieldBinding> by lazy { SwitchFunction(11, this, provider).invoke() as List<FieldBinding> }

    override fun convert(value: Any?): Any? {
        val js = value as Map<*, *>
        val record = type.descriptor.introspectionData()!!.targetClass.getDeclaredConstructor().newInstance()
        for (binding in bindings) {
            if (js.containsKey(binding.key)) {
                binding.setter(record, binding.converter.convert(js[binding.key]))
            } else if (binding.required) {
                throw IllegalArgumentException("Missing required field '${binding.key}'")
            }
        }
        return record
    }
}
