// Stand-in for Media3's WebvttParser cue output: every collected cue goes to the consumer.
package cueoutput

import holders.ValueHolder
import mediautil.ResultConsumer

object CueOutputs {
    @JvmStatic
    fun outputAllCues(cues: ValueHolder, outputOptions: Any?, output: ResultConsumer) {
        for (cue in cues.content as List<*>) output.accept(cue)
    }
}
