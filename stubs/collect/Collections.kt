// Stand-in for Guava's Maps.EntryTransformer, its transformed entry and a fresh collection.
package collect

interface EntryTransformer {
    fun transform(key: Any?, value: Any?): Any?
}

class TransformedEntry(@JvmField val entry: Map.Entry<*, *>, @JvmField val transformer: EntryTransformer)

object CollectionFactory {
    @JvmStatic
    fun newInstance(): MutableList<Any?> = ArrayList()
}
