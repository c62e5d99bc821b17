// Stand-in for Compose runtime's DisposableEffectResult built by the router: dispose undoes what the effect set up (kind 6: a dialog's key listener).
package app.dispatch

class DisposeAction(@JvmField val kind: Int, @JvmField val target: Any?) {
    fun dispose() {
        if (kind == 6) (target as android.app.Dialog).setOnKeyListener(null)
    }
}
