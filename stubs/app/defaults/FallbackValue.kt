// Stand-in for a Compose composition local's fallback default.
package app.defaults

class FallbackValue private constructor() {
    companion object {
        @JvmField
        val DEFAULT = FallbackValue()
    }
}
