// Stand-in for Expo's permission launcher: starts the system request and hands the result to an action, which answers its callback with Expo's permission response (status, granted, expires).
package app.callbacks

import android.os.Bundle

interface PermissionsLauncher {
    fun launchRequest(action: PermissionAction, vararg permissions: String)
}

class PermissionAction(@JvmField val callback: Any?) : Wb.b_2 {
    override fun a(result: Map<String, String>) {
        val granted = result.values.all { it == "granted" }
        (callback as callbacks.ResultCallback).onResult(Bundle().apply {
            putString("status", if (granted) "granted" else "denied")
            putBoolean("granted", granted)
            // Expo's permission response also carries a canAskAgain key, which this stub never
            // sets.
            putString("expires", "never")
        })
    }
}
