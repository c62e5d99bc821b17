// Stand-in for React Native's ReactActivity: hosts the root view that the JS side renders the main component into.
package com.facebook.react

import android.os.Bundle
import android.widget.FrameLayout
import ui.activity.LifecycleActivity

open class ReactActivity : LifecycleActivity() {
    open fun getMainComponentName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { contentDescription = getMainComponentName() })
    }
}
