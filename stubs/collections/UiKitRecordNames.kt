// Stand-in names for an annotation entry's argument values (options.AccessOptions: none).
package collections

object EmptyArguments {
    @JvmField val INSTANCE: Map<String, Any?> = emptyMap()
}
