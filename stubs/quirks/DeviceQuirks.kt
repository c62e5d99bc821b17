// Stand-in for CameraX's DeviceQuirks: this device has no quirks.
package quirks

object DeviceQuirks {
    @JvmStatic
    fun get(quirk: Class<*>): Any? = null
}
