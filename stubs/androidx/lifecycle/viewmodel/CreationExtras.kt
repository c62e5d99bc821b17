// Stand-in for AndroidX Lifecycle's CreationExtras: a map of extras by key.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}
