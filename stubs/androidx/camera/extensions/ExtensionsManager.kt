// Stand-in for CameraX's ExtensionsManager: no vendor extensions on this host.
package androidx.camera.extensions

import android.content.Context
import futures.ResultCompleter

class ExtensionsManager {
    companion object {
        fun a(context: Context, provider: Any?, completer: ResultCompleter): Any? {
            completer.set(ExtensionsManager())
            return "Initialize extensions"
        }
    }
}
