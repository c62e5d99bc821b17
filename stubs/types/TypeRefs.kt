// Stand-in for kotlin-reflect's type with annotations, its enhancement lookup and the simple type system instance.
package types

import typesystem.TypeSystemContext

open class TypeRef(@JvmField val annotations: Any?, private val constructor: TypeRefConstructor = TypeRefConstructor(null)) {
    fun typeConstructor(): TypeRefConstructor = constructor
}

class TypeRefConstructor(private val declaration: descriptors.DeclarationDescriptor?) {
    fun declarationDescriptor(): descriptors.DeclarationDescriptor? = declaration
}

object Enhancements {
    /**
     * Throws here; kotlin-reflect's enhancement lookup returns the enhanced type or null.
     */
    @JvmStatic
    fun enhancementOf(type: TypeRef): Any? = throw UnsupportedOperationException()
}

object SimpleTypeSystem {
    @JvmField
    val instance: TypeSystemContext = object : TypeSystemContext {}
}
