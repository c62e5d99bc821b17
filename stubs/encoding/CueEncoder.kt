// Stand-in for Media3's CueEncoder and CueDecoder: cues (text, line, line type) and duration serialized to bytes and back.
package encoding

import android.os.Parcel
import subtitles.TimedCues
import webvtt.Cue

object CueEncoder {
    @JvmStatic
    fun encode(cues: List<*>, durationUs: Long): ByteArray {
        val parcel = Parcel.obtain()
        parcel.writeInt(cues.size)
        parcel.writeLong(durationUs)
        // Only text, line and line type are kept, while Media3's CueEncoder also serializes the
        // other cue fields.
        for (cue in cues) {
            cue as Cue
            parcel.writeString(cue.text?.toString())
            parcel.writeFloat(cue.line)
            parcel.writeInt(cue.lineType)
        }
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }
}

object CueDecoder {
    @JvmStatic
    fun decode(startTimeUs: Long, bytes: ByteArray): TimedCues {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        val count = parcel.readInt()
        val durationUs = parcel.readLong()
        val cues = List(count) { Cue(parcel.readString(), parcel.readFloat(), parcel.readInt()) }
        parcel.recycle()
        return TimedCues(cues, startTimeUs, durationUs)
    }
}
