// Stand-in for react-native-gesture-handler's package, view managers and root view: the root view hands each touch to the handlers attached to the views under it (GestureHandlerOrchestrator).
package com.swmansion.gesturehandler.react

import android.graphics.PointF
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.modules.ModuleProvider
import app.packages.PackageRegistry
import com.facebook.react.bridge.ModuleSpec
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.J_2
import com.facebook.react.uimanager.ViewManager
import gesture.ActionInvoker
import gesture.AlphaConfig

class RNGestureHandlerPackage : PackageRegistry {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<Any> = listOf(RNGestureHandlerModule(reactContext))

    /** BaseReactPackage's lazy view managers: the specs that the package's map names. */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<Any> =
        (ModuleProvider(13).invoke() as Map<*, *>).values.map { (it as ModuleSpec).provider.get()!! }
}

class RNGestureHandlerRootView(private val context: J_2) : FrameLayout(context) {
    private val handlers = ArrayList<AlphaConfig>()

    /** Where view's top left corner lies in this root's coordinates. */
    private fun offsetOf(view: View): PointF {
        val offset = PointF()
        var v = view
        while (v !== this) {
            // Translation, scale and rotation are not applied here, unlike the gesture handler
            // library, which maps touch points through each view's transform matrix.
            offset.offset(v.left - v.scrollX.toFloat(), v.top - v.scrollY.toFloat())
            v = v.parent as View
        }
        return offset
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val module = context.getNativeModule(RNGestureHandlerModule::class.java)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && module != null) {
            for (handler in module.handlers.values) {
                val view = module.viewTags[handler.handlerId]?.let { findViewById<View>(it) } ?: continue
                val offset = offsetOf(view)
                if (handler !in handlers && RectF(offset.x, offset.y, offset.x + view.width, offset.y + view.height).contains(ev.x, ev.y)) {
                    handler.prepare(view)
                    handlers.add(handler)
                }
            }
        }
        for (handler in handlers.toList()) {
            val offset = offsetOf(handler.view!!)
            val local = MotionEvent.obtain(ev)
            local.offsetLocation(-offset.x, -offset.y)
            handler.handle(local, local)
            local.recycle()
        }
        val finished = ActionInvoker(0)
        handlers.removeAll { handler -> (finished.invoke(handler) as Boolean).also { if (it) handler.recycle() } }
        return super.dispatchTouchEvent(ev) || handlers.isNotEmpty()
    }
}

class RNGestureHandlerRootViewManager : ViewManager<RNGestureHandlerRootView, Any?>() {
    override fun getName() = "RNGestureHandlerRootView"

    override fun createViewInstance(context: J_2) = RNGestureHandlerRootView(context)
}

class RNGestureHandlerButtonViewManager : ViewManager<FrameLayout, Any?>() {
    override fun getName() = "RNGestureHandlerButton"

    override fun createViewInstance(context: J_2) = FrameLayout(context)
}
