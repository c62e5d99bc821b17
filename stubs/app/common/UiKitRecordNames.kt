// Stand-in names for an annotation entry's argument values (none) and the default-argument map.
package app.common

object AccessOptions {
    @JvmField val standard: Map<String, Any?> = emptyMap()
}

object EmptyParams : Map<String, Any?> by emptyMap()
