/*
 * Forwards its stored permissions and callback, wrapped in a PermissionAction, to the owner's
 * launchRequest, without reading the predicate map.
 */
package app.callbacks

import app.permissions.PermissionsHandler
import app.elsatro.ObjectWrapper
import java.util.HashMap

class PermissionRequest2(val owner: PermissionsLauncher, val callback: ObjectWrapper, vararg val permissions: String) : PermissionsHandler {
    override fun requestPermissions(permissionsCheckPredicate: HashMap<*, *>?) {
        val perms = permissions.copyOf()
        owner.launchRequest(PermissionAction(callback), *perms)
    }
}
