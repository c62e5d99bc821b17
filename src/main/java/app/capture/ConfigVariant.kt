/*
 * Implements six capture interfaces in one class whose behavior is picked by an integer variant,
 * with one shared instance for each variant 0 through 8 in the companion object. Only priority,
 * isEnabled and mapPoint read the variant. Every other member is fixed: canHandle and isSkipped
 * return false, validation, reset and release do nothing, and getMetadata returns
 * AccessOptions.EMPTY.
 */
package app.capture

import android.graphics.PointF
import app.access.AccessOptions
import app.bridge.CameraSuspendLambda
import app.settings.CaptureSettings
import R.DeferrableSurface
import app.text.CameraGraphSessionProvider
import app.ui.util.PointValue

internal class ConfigVariant(@JvmField val variant: Int) : CaptureCallbacks, CaptureStage, SurfaceValidator, CaptureListener, CaptureSource, CaptureRequestHandler {
    /**
     * Variant 0 ranks 1; every other variant ranks 2.
     */
    override val priority: Int get() = if (variant == 0) 1 else 2
    /**
     * Only variant 6 reports itself disabled.
     */
    override val isEnabled: Boolean get() = variant != 6

    // Variant 1 mirrors the x coordinate when the orientation is 1.
    override fun mapPoint(point: PointValue, sensorOrientation: Int): PointF = when (variant) {
        1 -> if (sensorOrientation == 1) {
            // For example, point (0.25, 0.5) maps to (0.75, 0.5).
            PointF(1.0f - point.x, point.y)
        } else {
            PointF(point.x, point.y)
        }
        else -> PointF(point.x, point.y)
    }

    /**
     * Declines every request, so this class never takes one over.
     */
    override suspend fun canHandle(request: CameraSuspendLambda): Boolean = false

    override val isSkipped: Boolean get() = false

    override fun validateSurface(
        sensorArrayIndex: Int,
        surface: DeferrableSurface,
        surfaceManager: CameraGraphSessionProvider
    ) = Unit

    override fun reset() = Unit

    override fun getMetadata(settings: CaptureSettings): Map<*, *> = AccessOptions.EMPTY

    override fun release(surface: DeferrableSurface) = Unit

    companion object {
        @JvmField val VARIANT_0: ConfigVariant = ConfigVariant(0)
        @JvmField val VARIANT_1: ConfigVariant = ConfigVariant(1)
        @JvmField val VARIANT_2: ConfigVariant = ConfigVariant(2)
        @JvmField val VARIANT_3: ConfigVariant = ConfigVariant(3)
        @JvmField val VARIANT_4: ConfigVariant = ConfigVariant(4)
        @JvmField val VARIANT_5: ConfigVariant = ConfigVariant(5)
        @JvmField val VARIANT_6: ConfigVariant = ConfigVariant(6)
        @JvmField val VARIANT_7: ConfigVariant = ConfigVariant(7)
        @JvmField val VARIANT_8: ConfigVariant = ConfigVariant(8)
    }
}
