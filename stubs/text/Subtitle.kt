// Stand-in for Media3's Subtitle: event times and the cues at a time.
package text

interface Subtitle {
    fun getNextEventTimeIndex(timeUs: Long): Int
    fun getEventTime(index: Int): Long
    fun getEventTimeCount(): Int
    fun getCues(timeUs: Long): List<Any?>
}
