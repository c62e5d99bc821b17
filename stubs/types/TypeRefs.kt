// Stand-in for kotlin-reflect's type with annotations, its enhancement lookup and the simple type system instance.
package types

import typesystem.TypeSystemContext

open class TypeRef(@JvmField val annotations: Any?)

object Enhancements {
    @JvmStatic
    fun enhancementOf(type: TypeRef): Any? = throw UnsupportedOperationException()
}

object SimpleTypeSystem {
    @JvmField
    val instance: TypeSystemContext = object : TypeSystemContext {}
}
