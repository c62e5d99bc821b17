/*
 * Pairs a stream id with its deferrable surface and graph provider, and its toString shows the id
 * through StreamIdFormatter.
 */
package app.capture

import app.settings.StreamIdFormatter
import R.DeferrableSurface
import app.text.CameraGraphSessionProvider

internal data class ConfiguredOutput(
    val streamId: Int,
    val deferrableSurface: DeferrableSurface,
    val graph: CameraGraphSessionProvider,
) {
    override fun toString(): String {
        return "ConfiguredOutput(streamId=${StreamIdFormatter.format(streamId)}, deferrableSurface=$deferrableSurface, graph=$graph)"
    }
}
