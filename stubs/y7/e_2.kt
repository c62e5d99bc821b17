// Stand-in for React Native's ReactActivity.requestPermissions(permissions, requestCode, listener), renamed.
package y7

interface e_2 {
    fun w(permissions: Array<String>, requestCode: Int, listener: W7.k_2)
}
