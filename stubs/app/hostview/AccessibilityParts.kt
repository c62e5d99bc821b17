// Stand-in for Compose UI's accessibility state observers (enabled, touch exploration, services) and the view transition holder.
package app.hostview

import android.view.accessibility.AccessibilityManager
import app.runtime.MutableValueState

class TouchObserver : AccessibilityManager.TouchExplorationStateChangeListener {
    @JvmField val enabledState = MutableValueState(false)

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }
}

class ServicesObserver {
    @JvmField val primaryState = MutableValueState(false)
    @JvmField val secondaryState = MutableValueState(false)
}

class AccessibilityObserver(@JvmField val touchObserver: TouchObserver?, @JvmField val servicesObserver: ServicesObserver?) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val enabledState = MutableValueState(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        enabledState.value = enabled
    }

    companion object {
        @JvmStatic
        fun primaryServiceEnabled(manager: AccessibilityManager): Boolean = manager.isEnabled

        @JvmStatic
        fun secondaryServiceEnabled(manager: AccessibilityManager): Boolean = manager.isTouchExplorationEnabled
    }
}

object ServicesCompat {
    /**
     * Registers nothing in this stub, so the services states never change; the real compat call
     * adds the listener to the manager.
     */
    @JvmStatic
    fun addListener(manager: AccessibilityManager, listener: Any?) {}
}

class TransitionHolder(@JvmField val state: MutableValueState)
