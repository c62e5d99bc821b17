package app.camera

import android.view.View
import androidx.core.view.I_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.bridge.LifecycleEventListener
import java.lang.ref.WeakReference

/**
 * Singleton que repassa cada window-inset recebido a todos os listeners
 * registrados. Ao destruir o host, remove o listener de insets da view guardada.
 */
object InsetsRegistry : OnApplyWindowInsetsListener, LifecycleEventListener {
    @JvmField
    val listeners: HashSet<OnApplyWindowInsetsListener> = HashSet()

    @JvmField
    var hostView: WeakReference<View?> = WeakReference(null)

    @JvmField
    var insetsEnabled = false

    @JvmField
    var insetsAttached = false

    @JvmField
    val useCompatInsets: Boolean = true

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // The compat default runs first; its result is kept only when the listener set is empty.
        var current = if (useCompatInsets) ViewCompat.onApplyWindowInsets(v, insets) else insets
        // Cada listener recebe os insets originais; vale o resultado do último.
        for (listener in listeners) {
            current = listener.onApplyWindowInsets(v, insets)
        }
        return current
    }

    override fun onHostResume() = Unit

    override fun onHostPause() = Unit

    override fun onHostDestroy() {
        val host = hostView.get()
        // The listener is detached only when it was attached and the view is still alive;
        // insetsEnabled is cleared in every case.
        if (insetsAttached && host != null) {
            I_2.c(host, null)
            insetsAttached = false
            hostView.clear()
        }
        insetsEnabled = false
    }
}
