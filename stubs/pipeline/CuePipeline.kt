// Stand-in for Media3's cue output sink, Guava's Lists.transform and a task marker.
package pipeline

interface CueSink {
    fun outputCues(cues: subtitles.TimedCues)
}

object Lists {
    /**
     * Copies eagerly, where Guava's Lists.transform gives a lazy view that reapplies the function
     * on each read.
     */
    @JvmStatic
    fun mapAll(function: (Any?) -> Any?, list: List<*>): Any = list.map(function)
}

interface Task
