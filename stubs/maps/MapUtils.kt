// Stand-in for Kotlin's MapsKt.mapOf(pair).
package maps

object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = java.util.Collections.singletonMap(pair.first, pair.second)
}
