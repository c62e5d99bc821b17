// Stand-in for an annotation entry's argument values (a map by argument name); DEFAULT holds none.
package options

object AccessOptions {
    @JvmField val DEFAULT: Map<String, Any?> = emptyMap()
    @JvmField val INSTANCE: Map<String, Any?> = DEFAULT
}
