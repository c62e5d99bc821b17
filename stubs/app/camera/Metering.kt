// Stand-in for camera-pipe's metering region defaults and the session call that applies them.
package app.camera

import android.hardware.camera2.params.MeteringRectangle
import app.bridge.CacheHolder
import kotlinx.coroutines.Deferred

@JvmField
val DEFAULT_METERING_REGIONS: Array<MeteringRectangle> = arrayOf(MeteringRectangle(0, 0, 0, 0, 0))

fun CacheHolder.GraphSession.updateMeteringRegions(aeRegions: List<Any?>, afRegions: List<Any?>, awbRegions: List<Any?>): Deferred<Any?> =
    updateMeteringRegions(aeRegions, afRegions, awbRegions)
