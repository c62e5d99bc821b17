// Stand-in for the merged comparator that orders WebVTT cues by start time.
package ordering

import webvtt.TimedCue

class CueComparator(@JvmField val kind: Int) : Comparator<TimedCue> {
    override fun compare(a: TimedCue, b: TimedCue): Int = a.startTime.compareTo(b.startTime)
}
