// Stand-in for AndroidX collection's ArrayMap and Compose runtime's ScopeMap with its value lists.
package collection

class ArrayMap<K, V> : LinkedHashMap<K, V>()

class ScopeMap {
    val map: MutableMap<Any?, Any?> = LinkedHashMap()

    fun remove(key: Any?): Any? = map.remove(key)
}

class ValueList(val content: Array<Any?>, val size: Int)
