// Stand-in for Media3's track selection factory: the parameters and the adaptive track entries it builds.
package selection

import collect.ReadOnlyList
import fullscreen.SizeSpec

class TrackParameters

class TrackEntry(
    @JvmField val group: Int,
    @JvmField val spec: SizeSpec,
    @JvmField val index: Int,
    @JvmField val parameters: TrackParameters?,
    @JvmField val replacement: Int,
    @JvmField val settings: String?,
    @JvmField val change: String?,
)

interface InfoFactory {
    fun buildTasks(i: Int, spec: SizeSpec?, replacements: IntArray?): ReadOnlyList
}
