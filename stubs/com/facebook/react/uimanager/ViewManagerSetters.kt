// Stand-in for React Native's ViewManagerPropertyUpdater (renamed): the settable interface (W_2), the setters cache (Y_2) and its lookup (Z).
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
    fun c(managerClass: Class<*>): Y_2 {
        val setters = HashMap<String, k0_2>()
        for (method in managerClass.methods) {
            val prop = method.getAnnotation(ReactPropName::class.java) ?: continue
            setters[prop.name] = k0_2(prop.name, method, null)
        }
        return Y_2(setters)
    }
}

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ReactPropName(val name: String)
