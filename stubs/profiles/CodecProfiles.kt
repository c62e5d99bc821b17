// Stand-in for CameraX's dynamic range to codec profile tables.
package profiles

class RangeSupport(@JvmField val byCodec: Map<Any?, Map<String, Set<Any?>>>)

object CodecProfiles {
    @JvmField
    val defaultMime = "video/avc"

    @JvmField
    val ranges = LinkedHashMap<ranges.DynamicRangeSpec, RangeSupport>()

    @JvmField
    val rangeTable: Lazy<Map<ranges.DynamicRangeSpec, RangeSupport>> = lazy { ranges }
}

object ProfileTables {
    @JvmField
    val table = HashMap<Any?, Any?>()
}
