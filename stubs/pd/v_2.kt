// Stand-in for Kotlin's EmptyMap under the renamed class the files use: x is the empty map.
package pd

object v_2 {
    @JvmField val x: Map<String, Any?> = emptyMap()
}
