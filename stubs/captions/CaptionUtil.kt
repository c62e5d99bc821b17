// Stand-in for Media3's CeaUtil: writes caption payloads of a buffer to the track outputs.
package captions

import container.PacketBuffer

object CaptionUtil {
    /**
     * No SEI messages are parsed here, unlike CeaUtil.
     */
    @JvmStatic
    fun consume(time: Long, buffer: PacketBuffer, outputs: Array<Any?>?) {
        outputs?.forEach { buffer.delivered.add(time to it) }
    }

    @JvmStatic
    fun consumeRaw(time: Long, buffer: PacketBuffer, outputs: Array<Any?>?) = consume(time, buffer, outputs)
}
