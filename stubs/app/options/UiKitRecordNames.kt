// Stand-in names for an annotation entry's argument values (options.AccessOptions: none).
package app.options

object AccessOptions {
    @JvmField val DEFAULT: Map<String, Any?> = emptyMap()
    @JvmField val INSTANCE: Map<String, Any?> = DEFAULT
    @JvmField val empty: Map<String, Any?> = DEFAULT
}
