// Stand-in for Compose's zoom state holder: holds the current zoom level.
package app.compose

import java.util.concurrent.atomic.AtomicReference

class ZoomStateHolder {
    @JvmField
    val zoomLevel: AtomicReference<Float> = AtomicReference(1f)

    @JvmField val range = Position()
    @JvmField val mutable = Cell()
    @JvmField var anchors = Anchors(emptyMap())
    @JvmField var confirmValueChange: (Any?) -> Boolean = { true }

    fun state(): Anchors = anchors

    fun callback(value: Any?): Boolean = confirmValueChange(value)

    fun apply(value: Any?) {
        range.value = anchors.map(value)
    }

    class Position(@JvmField var value: Float = 0f) {
        fun current(): Float = value
    }

    class Cell(@JvmField var value: Any? = null)

    class Anchors(private val positions: Map<Any?, Float>) {
        fun find(position: Float): Any? = positions.minByOrNull { kotlin.math.abs(it.value - position) }?.key

        fun map(value: Any?): Float = positions[value] ?: Float.NaN
    }

    var mimeType: String? = null
    var profile: Int? = null
    var inputTimebase: Any? = null
    var resolution: android.util.Size? = null
    var colorFormat: Int? = null
    var dataSpace: app.encoderconfig.DataSpace? = null
    var frameRate: Int? = null
    var captureFrameRate: Int? = null
    var keyFrameInterval: Int? = null
    var bitrate: Int? = null

    /**
     * A missing value throws NullPointerException here, whereas CameraX's AutoValue builder throws
     * IllegalStateException naming the missing properties.
     */
    fun build(): app.encoderconfig.EncoderConfig = app.encoderconfig.EncoderConfig(
        mimeType!!, profile!!, inputTimebase, resolution!!, colorFormat!!, dataSpace!!, frameRate!!,
        captureFrameRate!!, keyFrameInterval!!, bitrate!!,
    )

    fun update(first: Any?, second: Any?, third: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        throw UnsupportedOperationException()
    }
}
