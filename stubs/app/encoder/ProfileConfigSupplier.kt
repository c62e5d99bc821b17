// Stand-in for CameraX video's encoder config supplier from an encoder profile.
package app.encoder

import android.util.Range
import android.util.Size
import app.core.DynamicRange
import app.encoderconfig.DataSpace
import app.encoderconfig.EncoderConfig
import java.util.function.Supplier

class ProfileConfigSupplier(
    private val mimeType: String,
    private val timebase: Any?,
    private val videoSpec: Any?,
    private val size: Size,
    private val profile: Any,
    private val range: DynamicRange,
    private val frameRate: Range<Int>,
) : Supplier<Any?> {
    override fun get(): Any? {
        val rate = frameRate.upper
        // Here the bitrate is width times height times rate over four, and videoSpec is ignored;
        // CameraX scales the profile's own bitrate instead.
        return EncoderConfig(mimeType, (profile as? Int) ?: -1, timebase, size, 2130708361, DataSpace.UNSPECIFIED, rate, rate, 1, size.width * size.height * rate / 4)
    }
}
