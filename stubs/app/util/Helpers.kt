// Stand-in for small library helpers: Guava's checkState, a type describer for Expo's converters and an unchecked cast.
package app.util

import android.view.accessibility.AccessibilityManager
import app.types.TypeDescriptor
import descriptors.TypeArgument

object Helpers {
    @JvmStatic
    fun checkState(expression: Boolean) {
        check(expression)
    }

    @JvmStatic
    fun describe(type: TypeArgument): TypeDescriptor = TypeDescriptor(type)
}

object Casts {
    @JvmStatic
    fun asServicesStateListener(listener: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
