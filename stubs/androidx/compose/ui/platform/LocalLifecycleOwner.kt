// Stand-in for Compose UI's LocalLifecycleOwner composition local.
package androidx.compose.ui.platform

object LocalLifecycleOwner {
    var current: Any? = null
}
