// Stand-in for Expo's PermissionsResponseListener (renamed): gets the status of each asked permission.
package Wb

fun interface b_2 {
    fun a(result: Map<String, String>)
}
