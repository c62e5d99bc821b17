// Stand-in for React Native's ViewManagerPropertyUpdater (renamed): the settable interface (W_2), the setters cache (Y_2) and its lookup (Z), which finds the manager's @ReactProp methods.
package com.facebook.react.uimanager

import android.view.View
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.annotations.ReactProp

interface W_2 {
    fun A0(view: View, propName: String, value: Any?)
    fun D(view: View, commandName: String, args: ReadableArray)
}

class Y_2(@JvmField val a: Map<String, k0_2>)

object Z {
    private val cache = HashMap<Class<*>, Y_2>()

    @JvmStatic
    fun c(managerClass: Class<*>): Y_2 = cache.getOrPut(managerClass) {
        // Only @ReactProp methods are collected here, whereas React Native also collects
        // @ReactPropGroup setters.
        Y_2(managerClass.methods.mapNotNull { m -> m.getAnnotation(ReactProp::class.java)?.let { it.name to k0_2(it.name, m, null) } }.toMap())
    }
}
