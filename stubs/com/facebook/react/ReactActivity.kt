// Stand-in for React Native's ReactActivity: hosts the root view that the JS side renders the main component into, hands activity results to its delegate as Expo wraps it (the first commit's ActivityResultLambda holds each result until the app has loaded), requests permissions for a listener that gets their result, lays its window out edge to edge as React Native does with edge-to-edge on, and tells the React context when it resumes, pauses and is destroyed.
package com.facebook.react

import android.os.Bundle
import android.widget.FrameLayout
import app.bridge.ActivityResultLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mainthread.MainDispatcher
import ui.activity.LifecycleActivity

open class ReactActivity : LifecycleActivity(), W7.j_2, y7.e_2 {
    private var permissionListener: W7.k_2? = null

    /** Expo's ReactActivityDelegateWrapper: its delegate hands a result to the launcher that waits for it. */
    val delegate = Va.k_2 { requestCode, resultCode, data -> resultListeners.remove(requestCode)?.invoke(resultCode, data) }

    open fun getMainComponentName(): String? = null

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CoroutineScope(MainDispatcher.dispatcher).launch { ActivityResultLambda(delegate, requestCode, resultCode, data).invoke(this) }
    }

    override fun w(permissions: Array<String>, requestCode: Int, listener: W7.k_2) {
        permissionListener = listener
        // Permissions that are all granted already are answered at once, as the system does without asking.
        if (permissions.all { checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            onRequestPermissionsResult(requestCode, permissions, IntArray(permissions.size))
        } else {
            requestPermissions(permissions, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val listener = permissionListener
        if (listener != null && listener.onRequestPermissionsResult(requestCode, permissions, grantResults) && permissionListener === listener) {
            permissionListener = null
        }
    }

    companion object {
        @JvmField
        val resultListeners = HashMap<Int, (Int, android.content.Intent?) -> Unit>()
    }

    override fun onResume() {
        super.onResume()
        js.JsHost.current?.reactApplicationContext?.onHostResume(this)
    }

    override fun onPause() {
        super.onPause()
        js.JsHost.current?.reactApplicationContext?.onHostPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        js.JsHost.current?.reactApplicationContext?.onHostDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        // Only an empty frame is set, carrying the component name as its content description,
        // unlike React Native, which creates a root view and starts the JS app in it.
        setContentView(FrameLayout(this).apply { contentDescription = getMainComponentName() })
        delegate.m_2.b0(Unit)
    }
}
