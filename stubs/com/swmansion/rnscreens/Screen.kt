// Stand-in for react-native-screens' screen view (RNSScreen) and its window traits: a translucent status bar registers the app's InsetsRegistry on the decor view and adds the listener that drops the status bar's top inset.
package com.swmansion.rnscreens

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.camera.InsetsRegistry
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.annotations.ReactProp
import java.lang.ref.WeakReference

class Screen(context: Context) : FrameLayout(context) {
    var isStatusBarTranslucent: Boolean? = null
        set(value) {
            field = value
            ScreenWindowTraits.setTranslucent(this, (context as ReactContext).currentActivity)
        }
}

class ScreenViewManager : ViewManager<Screen, Any?>() {
    override fun getName() = "RNSScreen"

    override fun createViewInstance(context: J_2) = Screen(context)

    @ReactProp(name = "statusBarTranslucent")
    fun setStatusBarTranslucent(view: Screen, statusBarTranslucent: Boolean?) {
        view.isStatusBarTranslucent = statusBarTranslucent
    }
}

object ScreenWindowTraits {
    val windowInsetsListener = OnApplyWindowInsetsListener { v, insets ->
        val defaults = ViewCompat.onApplyWindowInsets(v, insets)
        val bar = defaults.getInsets(WindowInsetsCompat.Type.statusBars())
        WindowInsetsCompat.toWindowInsetsCompat(
            WindowInsets.Builder(defaults.toWindowInsets())
                .setInsets(WindowInsets.Type.statusBars(), android.graphics.Insets.of(bar.left, 0, bar.right, bar.bottom))
                .build(),
        )
    }

    fun setTranslucent(screen: Screen, activity: Activity?) {
        if (activity == null) return
        val translucent = screen.isStatusBarTranslucent ?: false
        UiThreadUtil.a().post {
            val decorView = activity.window.decorView
            if (translucent) {
                registerOnView(decorView)
                InsetsRegistry.listeners.add(windowInsetsListener)
            } else {
                // Turning translucency off only drops the listener from the registry, and the
                // registry stays on the decor view, whereas react-native-screens sets the decor
                // view's insets listener back to null.
                InsetsRegistry.listeners.remove(windowInsetsListener)
            }
            ViewCompat.requestApplyInsets(decorView)
        }
    }

    private fun registerOnView(view: View) {
        if (!InsetsRegistry.insetsAttached) {
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsRegistry)
            InsetsRegistry.hostView = WeakReference(view)
            InsetsRegistry.insetsAttached = true
        }
    }
}
