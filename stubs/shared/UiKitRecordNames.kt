// Stand-in names for an annotation entry's argument values (none) and the default-argument map.
package shared

typealias AccessOptions = options.AccessOptions
object DefaultArguments {
    @JvmField val INSTANCE: Map<String, Any?> = emptyMap()
}
