// Stand-in for React Native's PermissionListener (k_2) and PermissionAwareActivity (j_2), renamed.
package W7

interface k_2 {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean
}

interface j_2
