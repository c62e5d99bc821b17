// Stand-in for Compose UI's IndirectTouchEventChange: pressed now and before, position, consumed.
package indirect

class IndirectEvent(@JvmField val position: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean) {
    @JvmField var consumed: Boolean = false
}
