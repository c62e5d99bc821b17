// Stand-in for Compose runtime-saveable's SaverScope, registry and the saver map holder.
package app.flow

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface SaveableRegistry {
    fun saveAll(): Map<String, List<Any?>>
}
