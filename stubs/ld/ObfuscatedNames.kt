// Stand-in for Expo's record introspection under the obfuscated names the text field style descriptor uses.
package ld

typealias f_2 = descriptors.RecordClassDescriptor
typealias q_2 = descriptors.Visibility

interface i_2 {
    fun a(propertyId: Int, recordObj: Any?): Any?
    fun b(propertyId: Int, recordObj: Any?, property: Any?)
}

class h_2(name: String, visibility: q_2, annotations: Array<out Any?>, type: descriptors.TypeArgument, index: Int, accessor: i_2) :
    descriptors.IndexedPropertyDescriptor(name, visibility, annotations, type, index, { i, r -> accessor.a(i, r) }, { i, r, v -> accessor.b(i, r, v) })

object p_2 {
    @JvmField val f = descriptors.TypeFactory.NULLABLE_FLOAT
    @JvmField val j = descriptors.TypeFactory.NULLABLE_STRING

    @JvmStatic fun a(type: Class<*>, nullable: Boolean, descriptor: descriptors.ClassDescriptor?) = descriptors.TypeFactory.classType(type, nullable, descriptor)
}
