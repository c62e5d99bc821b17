// Stand-in for Media3's loudness listener and parameters.
package loudness

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Bundle

class LoudnessParameters {
    companion object {
        @JvmField val DEFAULT = LoudnessParameters()
    }
}

class LoudnessListener(@JvmField val owner: Any?) : LoudnessCodecController.OnLoudnessCodecUpdateListener {
    override fun onLoudnessCodecUpdate(codec: MediaCodec, parameters: Bundle): Bundle = parameters
}
