// Stand-in for Expo's permission requester: asks for the permissions it holds.
package app.permissions

interface PermissionsHandler {
    fun requestPermissions(permissionsCheckPredicate: HashMap<*, *>?)
}
