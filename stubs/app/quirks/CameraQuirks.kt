// Stand-in for CameraX's Quirks.
package app.quirks

class CameraQuirks(private val set: Set<Class<*>> = emptySet()) {
    fun quirks(): Set<Class<*>> = set
}
