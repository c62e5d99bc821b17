// Stand-in for Media3's PGS CueBuilder state.
package app.pgs

import app.util.SessionBuffer

/**
 * Only fields; lacks CueBuilder's parse methods.
 */
class FrameBuffer {
    @JvmField val colors = IntArray(256)
    @JvmField val bitmapData = SessionBuffer()
    @JvmField var colorsSet = false
    @JvmField var planeWidth = 0
    @JvmField var planeHeight = 0
    @JvmField var bitmapX = 0
    @JvmField var bitmapY = 0
    @JvmField var bitmapWidth = 0
    @JvmField var bitmapHeight = 0
}
