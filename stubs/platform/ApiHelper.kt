// Stand-in for Media3's API 35 helper: creates a LoudnessCodecController.
package platform

import android.media.LoudnessCodecController

object ApiHelper {
    @JvmStatic
    fun createLoudnessController(sessionId: Int, listener: LoudnessCodecController.OnLoudnessCodecUpdateListener): LoudnessCodecController =
        LoudnessCodecController.create(sessionId, java.util.concurrent.Executor { it.run() }, listener)
}
