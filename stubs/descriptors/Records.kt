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
)

object TypeFactory {
    @JvmStatic fun classType(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = TypeArgument(type, nullable, emptyList(), descriptor)
    @JvmStatic fun create(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun createType(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun forClass(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun typeOf(type: Class<*>, nullable: Boolean, descriptor: ClassDescriptor?) = classType(type, nullable, descriptor)
    @JvmStatic fun collectionType(type: Class<*>, nullable: Boolean, arguments: List<TypeArgument>) = TypeArgument(type, nullable, arguments, null)
    @JvmStatic fun createCollectionType(type: Class<*>, nullable: Boolean, arguments: List<TypeArgument>) = collectionType(type, nullable, arguments)
    @JvmStatic fun genericType(type: Class<*>, nullable: Boolean, arguments: List<TypeArgument>) = collectionType(type, nullable, arguments)
    @JvmStatic fun parameterizedType(type: Class<*>, nullable: Boolean, arguments: List<TypeArgument>) = collectionType(type, nullable, arguments)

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
    @JvmField val stringType = STRING
    @JvmField val nullableBooleanType = NULLABLE_BOOLEAN
    @JvmField val nullableIntType = NULLABLE_INT
    @JvmField val nullableLongType = NULLABLE_LONG
    @JvmField val nullableDoubleType = NULLABLE_DOUBLE
    @JvmField val nullableStringType = NULLABLE_STRING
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
