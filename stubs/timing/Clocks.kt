// Stand-in for Media3's Clock and a clock fixed at one time, and a track spec read by a selector.
package timing

interface Clock {
    fun currentTimeMillis(): Long
}

class FixedClock(@JvmField val time: Long) : Clock {
    override fun currentTimeMillis(): Long = time
}

class TrackSpec
