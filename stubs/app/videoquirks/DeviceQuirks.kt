// Stand-in for CameraX video's DeviceQuirks: the quirks this device has.
package app.videoquirks

object DeviceQuirks {
    @JvmField val all = Quirks()

    class Quirks {
        // This list is always empty, so get gives null; CameraX fills it with the quirks that
        // apply to the device.
        @JvmField val quirks = ArrayList<Any>()

        fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }
    }
}
