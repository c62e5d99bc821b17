// Stand-in for AndroidX core's BundleCompat on API 34: the typed parcelable lookup.
package bundlecompat

import android.os.Bundle

object BundleApi34 {
    @JvmStatic
    fun getParcelable(key: String, bundle: Bundle): Any? = bundle.getParcelable(key, results.ResultParcel::class.java)
}
