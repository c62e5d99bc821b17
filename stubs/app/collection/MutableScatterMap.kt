// Stand-in for androidx.collection's MutableScatterMap and its empty-group constant.
package app.collection

class MutableScatterMap {
    private val map = HashMap<Any?, Any?>()

    fun remove(key: Any?): Any? = map.remove(key)

    operator fun set(key: Any?, value: Any?) {
        map[key] = value
    }

    operator fun get(key: Any?): Any? = map[key]
}

object ScatterMapDefaults {
    @JvmField
    val emptyGroup = longArrayOf(-9187201950435737345L, -1L)
}
