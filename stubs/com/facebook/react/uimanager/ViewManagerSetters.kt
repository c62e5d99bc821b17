// Stand-in for React Native's ViewManagerPropertyUpdater (renamed): the settable interface (W_2), the setters cache (Y_2) and its lookup (Z), which finds none: no view manager here carries prop annotations.
package com.facebook.react.uimanager

import android.view.View
import com.facebook.react.bridge.ReadableArray

interface W_2 {
    fun A0(view: View, propName: String, value: Any?)
    fun D(view: View, commandName: String, args: ReadableArray)
}

class Y_2(@JvmField val a: Map<String, k0_2>)

object Z {
    @JvmStatic
    fun c(managerClass: Class<*>): Y_2 = Y_2(emptyMap())
}
