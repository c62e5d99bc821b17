// Stand-in for Compose ui's accessibility state watcher and its API 33 helper.
package app.access

import android.view.accessibility.AccessibilityManager

open class AccessibilityWatcher : AccessibilityManager.AccessibilityStateChangeListener {
    var touchListener: AccessibilityManager.TouchExplorationStateChangeListener? = null
    var servicesListener: Any? = null
    /**
     * Ignores the change, whereas Compose's listener refreshes its enabled-services state here.
     */
    override fun onAccessibilityStateChanged(enabled: Boolean) {}
}

object AccessibilityApi33 {
    @JvmStatic
    fun removeServicesListener(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}
