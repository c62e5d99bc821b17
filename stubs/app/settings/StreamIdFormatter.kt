// Stand-in for CameraX camera-pipe's StreamId.toString: the printed form of a stream id.
package app.settings

object StreamIdFormatter {
    @JvmStatic
    fun format(streamId: Int): String = "StreamId-$streamId"
}
