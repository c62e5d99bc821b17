// Stand-in for a Compose saved-state default (the registry owner's access options).
package app.access

class AccessOptions private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AccessOptions()

        @JvmField
        val EMPTY: Map<Any?, Any?> = emptyMap()
    }
}
