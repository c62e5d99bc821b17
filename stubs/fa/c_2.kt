// Stand-in for react-native-webview's chrome client (renamed): pending geolocation and resource grants.
package fa

import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest

abstract class c_2 {
    @JvmField var o0 = false
    @JvmField var m0: GeolocationPermissions.Callback? = null
    @JvmField var n0: String? = null
    @JvmField var Y: PermissionRequest? = null
    @JvmField var Z: MutableList<String>? = null
    @JvmField val p0 = ArrayList<String>()

    abstract fun a(permissions: List<String>)
}
