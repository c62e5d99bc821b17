// Stand-in for Expo's permission launcher: starts the system request and hands the result to an action.
package app.callbacks

interface PermissionsLauncher {
    fun launchRequest(action: PermissionAction, vararg permissions: String)
}

class PermissionAction(@JvmField val callback: Any?)
