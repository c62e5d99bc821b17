// Stand-in for what Compose would put on screen: each stand-in composable records its name and inputs here, in call order.
package androidx.compose.runtime

object Composed {
    @JvmField val log = ArrayList<Pair<String, Any?>>()

    @JvmStatic
    fun record(name: String, value: Any?) {
        log.add(name to value)
    }

    @JvmStatic
    fun of(name: String): List<Any?> = log.filter { it.first == name }.map { it.second }
}
