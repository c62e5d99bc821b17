// Stand-in for Media3's CueEncoder: cues and duration serialized to bytes.
package encoding

import android.os.Parcel

object CueEncoder {
    @JvmStatic
    fun encode(cues: List<*>, durationUs: Long): ByteArray {
        val parcel = Parcel.obtain()
        parcel.writeInt(cues.size)
        parcel.writeLong(durationUs)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }
}
