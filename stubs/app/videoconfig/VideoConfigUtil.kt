// Stand-in for CameraX video's VideoConfigUtil and default encoder config supplier.
package app.videoconfig

import android.util.Range
import android.util.Size
import app.core.DynamicRange
import app.encoderconfig.DataSpace
import app.encoderconfig.EncoderConfig
import app.video.MediaSpec
import java.util.function.Supplier

class MimeInfo(@JvmField val mimeType: String, @JvmField val profile: Any?)

object VideoConfigUtil {
    /**
     * Always gives video/avc with no profile, whatever the range, spec or capabilities; CameraX
     * chooses the mime type from them.
     */
    @JvmStatic
    fun resolveMimeInfo(range: DynamicRange, spec: MediaSpec, capabilities: Any?): MimeInfo = MimeInfo("video/avc", null)
}

class DefaultConfigSupplier(
    private val mimeType: String,
    private val timebase: Any?,
    private val videoSpec: Any?,
    private val size: Size,
    private val range: DynamicRange,
    private val frameRate: Range<Int>,
) : Supplier<Any?> {
    override fun get(): Any? {
        val rate = frameRate.upper
        return EncoderConfig(mimeType, -1, timebase, size, 2130708361, DataSpace.UNSPECIFIED, rate, rate, 1, size.width * size.height * rate / 4)
    }
}
