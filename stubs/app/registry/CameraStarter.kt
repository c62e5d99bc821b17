// Stand-in for Compose runtime-saveable's SaveableStateHolder: the saved states by key.
package app.registry

class CameraStarter(private val saved: Map<Any?, Any?>) {
    fun asMap(): Map<Any?, Any?> = saved
}
