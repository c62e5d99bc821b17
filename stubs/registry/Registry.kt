// Stand-in for Glide's Registry: the registered decoders and adapters.
package registry

class Registry {
    val entries: MutableList<Any> = ArrayList()
    fun register(entry: Any) {
        entries.add(entry)
    }
}
