// Stand-in for Media3's Util (handler, device info, binarySearchCeil), TimestampAdjuster and ParsableByteArray.
package util

import android.os.Handler
import android.os.Looper
import java.util.Arrays

typealias ParsableByteArray = mediautil.ParsableByteArray

class TimestampAdjuster(@JvmField var timestampOffsetUs: Long) {
    @JvmField var lastUnadjustedTimestampUs: Long = -9223372036854775807L
    @JvmField var firstSampleTimestampUs: Long = -9223372036854775807L

    fun getFirstSampleTimestampUs(): Long = firstSampleTimestampUs
}

object Util {
    @JvmStatic val deviceInfo: String
        get() = android.os.Build.DEVICE + ", " + android.os.Build.MODEL

    @JvmStatic
    fun createHandler(callback: Handler.Callback?): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper(), callback)

    /**
     * Media3's version takes a further stayInBounds flag, and this stub acts as if that flag were
     * false. So [1, 3, 5] searched for 6 gives 3, one past the last index.
     */
    @JvmStatic
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = Arrays.binarySearch(array, value)
        if (index < 0) {
            index = index.inv()
        } else {
            while (++index < array.size && array[index] == value) {}
            if (inclusive) index--
        }
        return index
    }
}
