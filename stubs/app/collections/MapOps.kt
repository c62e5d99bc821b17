// Stand-in for Kotlin's toMap() (read-only copy) under the renamed name that the files use.
package app.collections

object MapOps {
    @JvmStatic
    fun toReadOnlyMap(map: Map<*, *>): Map<*, *> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}
