// Stand-in for a permission requester host and React Native's PermissionListener.
package permissions

import android.app.Activity
import android.content.Context

open class PermissionHost(@JvmField val context: Context, @JvmField val activity: Activity?) {
    open fun startRequest(permission: String?) {}
}

interface PermissionListener {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean
}
