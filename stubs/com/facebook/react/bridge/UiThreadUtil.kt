// Stand-in for React Native's UiThreadUtil (renamed a(): the main-thread Handler).
package com.facebook.react.bridge

import android.os.Handler
import android.os.Looper

object UiThreadUtil {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun a(): Handler = handler

    @JvmStatic
    fun assertOnUiThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Expected to run on UI thread!" }
    }
}
