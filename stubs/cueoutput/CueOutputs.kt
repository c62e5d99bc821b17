// Stand-in for Media3's WebvttParser cue output (LegacySubtitleUtil.toCuesWithTiming): the cues of the subtitle (the first commit's R.CanvasHolder) between each event time and the next go to the consumer as one group.
package cueoutput

import R.CanvasHolder
import holders.ValueHolder
import mediautil.ResultConsumer
import subtitles.TimedCues

object CueOutputs {
    @JvmStatic
    fun outputAllCues(cues: ValueHolder, outputOptions: Any?, output: ResultConsumer) {
        val subtitle = CanvasHolder(cues.content as ArrayList<*>)
        for (i in 0 until subtitle.getEventTimeCount() - 1) {
            val startTimeUs = subtitle.getEventTime(i)
            val durationUs = subtitle.getEventTime(i + 1) - startTimeUs
            val cuesAtStart = subtitle.getCues(startTimeUs)
            if (cuesAtStart.isNotEmpty() && durationUs > 0) output.accept(TimedCues(cuesAtStart, startTimeUs, durationUs))
        }
    }
}
