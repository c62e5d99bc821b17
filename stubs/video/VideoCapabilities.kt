// Stand-in for CameraX's video capabilities: camera details, quality levels and the supported ranges with their sizes.
package video

import android.util.Size

interface CameraDetails {
    fun getSupportedDynamicRanges(): Set<Any?>

    fun getSupportedResolutions(format: Int): List<Size>
}

class VideoSource(@JvmField val mimeType: String, @JvmField val cameraDetails: CameraDetails)

class QualityLevel(@JvmField val name: String, @JvmField val typicalSizes: List<Size>)

object QualityLevels {
    @JvmField
    val all: List<QualityLevel> = listOf(
        QualityLevel("UHD", listOf(Size(3840, 2160), Size(4096, 2160))),
        QualityLevel("FHD", listOf(Size(1920, 1080), Size(1920, 1088))),
        QualityLevel("HD", listOf(Size(1280, 720))),
        QualityLevel("SD", listOf(Size(720, 480), Size(640, 480))),
    )

    @JvmField
    val defaultLevel: QualityLevel = all[1]
}

class VideoCapabilities(@JvmField val ranges: Set<Any?>, @JvmField val sizes: Map<QualityLevel, Size>) {
    constructor() : this(emptySet(), emptyMap())
}
