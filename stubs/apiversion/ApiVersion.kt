// Stand-in for kotlin-stdlib's platform API level holder: the running SDK level.
package apiversion

object ApiVersion {
    @JvmField val value: Int? = android.os.Build.VERSION.SDK_INT
}
