// Stand-in for CameraX's use case config merge and Compose's Size.center.
package app.common

import app.camera.ConfigSource
import geometry.Offsets

class UseCaseNode {
    fun mergeConfigs(source: ConfigSource, primary: Any?, secondary: Any?): Any? = listOf(source, primary, secondary)
}

object SizeMath {
    @JvmStatic
    fun center(size: Long): Long = Offsets.of(Offsets.x(size) / 2f, Offsets.y(size) / 2f)
}
