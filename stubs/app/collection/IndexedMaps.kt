// Stand-in for androidx.collection's ArrayMap (IndexedMap) and a dependency-graph multimap (SetBuilder).
package app.collection

/**
 * Iterates in insertion order, whereas ArrayMap iterates in hash-code order.
 */
class IndexedMap(@JvmField val kind: Int) : LinkedHashMap<Any?, Any?>()

class SetBuilder(@JvmField val kind: Int) : HashMap<Any?, Any?>()
