// Stand-in for Expo's record introspection (class and property descriptors, get/set by index): the record converter reads a JS map through them.
package descriptors

import app.core2.ViewDelegate
import support.Annotation2

enum class Visibility { PUBLIC, PROTECTED, INTERNAL, PRIVATE }

class TypeArgument(
    val classifier: Class<*>,
    val nullable: Boolean,
    val arguments: List<TypeArgument>,
    val descriptor: ClassDescriptor?,
) {
    // Also kotlin-reflect's KTypeProjection under the same renamed name: an invariant projection of this type.
    val variance: kotlin.reflect.KVariance? get() = kotlin.reflect.KVariance.INVARIANT
    val type: Any? get() = this
}

object TypeFactory {
    @JvmStatic fun classType(type: Class<*>, isNullable: Boolean, source: ClassDescriptor?) = TypeArgument(type, isNullable, emptyList(), source)
    @JvmStatic fun create(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun createType(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun forClass(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun typeOf(klass: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(klass, nullable, descriptor)
    @JvmStatic fun simpleType(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun simple(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun of(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun ofClass(valueClass: Class<*>, nullable: Boolean, elements: ClassDescriptor?) = classType(valueClass, nullable, elements)
    @JvmStatic fun <T> kType(type: Class<T>, nullable: Boolean, args: ClassDescriptor?) = classType(type, nullable, args)
    @JvmStatic fun collectionType(type: Class<*>, nullable: Boolean, arguments: Any?) = TypeArgument(type, nullable, typeArguments(arguments), null)
    @JvmStatic fun createCollectionType(type: Class<*>, nullable: Boolean, arguments: Any?) = collectionType(type, nullable, arguments)
    @JvmStatic fun genericType(type: Class<*>, isNullable: Boolean, args: Any?) = collectionType(type, isNullable, args)
    @JvmStatic fun genericTypeOf(type: Class<*>, nullable: Boolean, arguments: Any?) = collectionType(type, nullable, arguments)
    @JvmStatic fun parameterizedType(type: Class<*>, nullable: Boolean, args: Any?) = collectionType(type, nullable, args)
    @JvmStatic fun parameterizedTypeOf(klass: Class<*>, nullable: Boolean, typeArguments: Any?) = collectionType(klass, nullable, typeArguments)
    @JvmStatic fun parameterized(type: Class<*>, nullable: Boolean, arguments: Any?) = collectionType(type, nullable, arguments)
    @JvmStatic fun ofGeneric(valueClass: Class<*>, nullable: Boolean, typeArguments: Any?) = collectionType(valueClass, nullable, typeArguments)

    // Type arguments come as a list, an array, or a list holding one array (listOf called with an array).
    private fun typeArguments(arguments: Any?): List<TypeArgument> = when (arguments) {
        null -> emptyList()
        is TypeArgument -> listOf(arguments)
        is Array<*> -> arguments.flatMap { typeArguments(it) }
        is Iterable<*> -> arguments.flatMap { typeArguments(it) }
        else -> throw IllegalArgumentException(arguments.toString())
    }

    @JvmField val BOOLEAN = classType(Boolean::class.java, false, null)
    @JvmField val INT = classType(Int::class.java, false, null)
    @JvmField val LONG = classType(Long::class.java, false, null)
    @JvmField val FLOAT = classType(Float::class.java, false, null)
    @JvmField val DOUBLE = classType(Double::class.java, false, null)
    @JvmField val STRING = classType(String::class.java, false, null)
    @JvmField val NULLABLE_BOOLEAN = classType(Boolean::class.javaObjectType, true, null)
    @JvmField val NULLABLE_INT = classType(Int::class.javaObjectType, true, null)
    @JvmField val NULLABLE_LONG = classType(Long::class.javaObjectType, true, null)
    @JvmField val NULLABLE_FLOAT = classType(Float::class.javaObjectType, true, null)
    @JvmField val NULLABLE_DOUBLE = classType(Double::class.javaObjectType, true, null)
    @JvmField val NULLABLE_STRING = classType(String::class.java, true, null)
    @JvmField val booleanType = BOOLEAN
    @JvmField val intType = INT
    @JvmField val floatType = FLOAT
    @JvmField val stringType = STRING
    @JvmField val nullableBooleanType = NULLABLE_BOOLEAN
    @JvmField val nullableIntType = NULLABLE_INT
    @JvmField val nullableLongType = NULLABLE_LONG
    @JvmField val nullableFloatType = NULLABLE_FLOAT
    @JvmField val nullableDoubleType = NULLABLE_DOUBLE
    @JvmField val nullableStringType = NULLABLE_STRING
    @JvmField val FLOAT_TYPE = FLOAT
    @JvmField val INT_TYPE = INT
    @JvmField val STRING_TYPE = STRING
    @JvmField val requiredBoolean = BOOLEAN
    @JvmField val requiredString = STRING
    @JvmField val optionalFloat = NULLABLE_FLOAT
    @JvmField val optionalLong = NULLABLE_LONG
    @JvmField val optionalString = NULLABLE_STRING
    // The Int type under the name OffsetParamsMeta reads.
    @JvmField val kType = INT
    /**
     * Unlike kotlin-reflect's KTypeProjection.STAR, whose variance and type are null, this star is
     * an invariant nullable Any type.
     */
    @JvmField val star = classType(Any::class.java, true, null)
    @JvmField val starProjection = star
}

open class ClassDescriptor(
    val targetClass: Class<*>,
    val annotations: Array<out ViewDelegate>,
    val properties: Array<out PropertyDescriptor>,
    val methods: Array<out Annotation2>,
)

open class PropertyDescriptor protected constructor(
    val name: String,
    val visibility: Visibility,
    val annotations: Array<out ViewDelegate>,
    val type: TypeArgument,
    val index: Int,
    private val getter: (Any?) -> Any?,
    private val setter: (Any, Any?) -> Unit,
) {
    constructor(name: String, visibility: Visibility, annotations: Array<out ViewDelegate>, type: TypeArgument, index: Int, accessor: PropertyAccessor) :
        this(name, visibility, annotations, type, index, { accessor.getField(index, it) }, { r, v -> accessor.setField(index, r, v) })

    fun get(receiver: Any?): Any? = getter(receiver)
    fun set(receiver: Any, value: Any?): Unit = setter(receiver, value)
}

interface PropertyAccessor {
    fun getField(index: Int, obj: Any?): Any? = getProperty(index, obj)
    fun setField(index: Int, obj: Any, value: Any?): Unit = setProperty(index, obj, value)
    fun getProperty(propertyIndex: Int, target: Any?): Any? = getField(propertyIndex, target)
    fun setProperty(propertyIndex: Int, target: Any?, value: Any?): Unit = setField(propertyIndex, target!!, value)
}

object DescriptorDefaults {
    @JvmField val ANNOTATIONS: Array<Annotation2> = emptyArray()
}

// The UI kit's descriptors pass annotation lists and the class's function list under several element types.
open class RecordClassDescriptor(targetClass: Class<*>, annotations: Array<out Any?>, properties: Array<out PropertyDescriptor>, methods: Array<out Any?>) :
    ClassDescriptor(targetClass, annotations.filterIsInstance<ViewDelegate>().toTypedArray(), properties, methods.filterIsInstance<Annotation2>().toTypedArray())

open class IndexedPropertyDescriptor(name: String, visibility: Visibility, annotations: Array<out Any?>, type: TypeArgument, index: Int, get: (Int, Any?) -> Any?, set: (Int, Any, Any?) -> Unit) :
    PropertyDescriptor(name, visibility, annotations.filterIsInstance<ViewDelegate>().toTypedArray(), type, index, { get(index, it) }, { r, v -> set(index, r, v) })

object AnnotationHolder {
    @JvmField val DEFAULT: Array<ViewDelegate> = emptyArray()
}
