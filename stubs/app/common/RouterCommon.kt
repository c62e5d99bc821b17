// Stand-in for CameraX's use case config merge and Compose's Size.center.
package app.common

import app.camera.ConfigSource

class UseCaseNode {
    fun mergeConfigs(source: ConfigSource, primary: Any?, secondary: Any?): Any? = listOf(source, primary, secondary)
}

object SizeMath {
    @JvmStatic
    fun center(size: Long): Long {
        val x = Float.fromBits((size ushr 32).toInt()) / 2f
        val y = Float.fromBits(size.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
