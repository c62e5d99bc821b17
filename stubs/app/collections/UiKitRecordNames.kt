// Stand-in names for an annotation entry's argument values (options.AccessOptions: none).
package app.collections

object EmptyArguments {
    @JvmField val INSTANCE: Map<String, Any?> = emptyMap()
}
