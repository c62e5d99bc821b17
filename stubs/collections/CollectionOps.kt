// Stand-in for applying a transform to a persistent list (old -> new).
package collections

object CollectionOps {
    @JvmStatic
    fun update(value: Any?, transform: Function2<*, *, *>): Any? =
        @Suppress("UNCHECKED_CAST") (transform as (Any?, Any?) -> Any?).invoke(value, null)
}
