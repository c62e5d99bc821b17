// Stand-in for Media3's Util device description.
package util

object Platform {
    @JvmField val description: String = android.os.Build.MODEL
}
