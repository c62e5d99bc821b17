// Stand-in for React Native's ReactActivity: hosts the root view that the JS side renders the main component into.
package com.facebook.react

import android.os.Bundle
import android.widget.FrameLayout
import ui.activity.LifecycleActivity

open class ReactActivity : LifecycleActivity() {
    open fun getMainComponentName(): String? = null

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultListeners.remove(requestCode)?.invoke(resultCode, data)
    }

    companion object {
        @JvmField
        val resultListeners = HashMap<Int, (Int, android.content.Intent?) -> Unit>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { contentDescription = getMainComponentName() })
    }
}
