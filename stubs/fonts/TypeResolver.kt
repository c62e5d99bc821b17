// Stand-in for Compose ui-text's FontFamily.Resolver, FontWeight and TypefaceResult.Immutable.
package fonts

import runtime.ReadableHolder

/**
 * No range check here, whereas Compose's FontWeight requires a weight in 1..1000.
 */
class TypeWeight(@JvmField val weight: Int) {
    override fun equals(other: Any?): Boolean = other is TypeWeight && other.weight == weight
    override fun hashCode(): Int = weight

    companion object {
        @JvmField val NORMAL = TypeWeight(400)
    }
}

class ResolvedType(override val value: Any?) : ReadableHolder

interface TypeResolver {
    fun resolve(fontFamily: Any?, weight: TypeWeight, style: Int, synthesis: Int): ReadableHolder
}
