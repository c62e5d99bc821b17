// Stand-in for Media3's Cue (the bitmap form): text, bitmap, line and its position and size fractions (other constructor values are not kept).
package app.cues

import android.graphics.Bitmap

class SubtitleCue(
    @JvmField val text: CharSequence?,
    textAlignment: Any?,
    multiRowAlignment: Any?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val line: Float,
    @JvmField val lineType: Int,
    lineAnchor: Int,
    @JvmField val position: Float,
    positionAnchor: Int,
    textSizeType: Int,
    textSize: Float,
    @JvmField val size: Float,
    @JvmField val bitmapHeight: Float,
    windowColorSet: Boolean,
    windowColor: Int,
    verticalType: Int,
    shearDegrees: Float,
    zIndex: Int,
)
