// Stand-in for Media3's TS extractor parts: the extractor (188-byte packets, sections handed to their readers, the first commit's PAT reader on PID 0, and the duration from the first and last PCR as TsDurationReader takes it), section readers and the payload reader interface.
package tsreader

import android.util.SparseArray
import app.media.codec.MediaCodecHolder
import extraction.StreamExtractor
import extractors.ExtractorOutput
import mediasource.MediaOutput
import mediautil.ParsableByteArray
import mediautil.TimestampAdjuster

interface SectionPayloadReader {
    fun onSectionRead(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator)
    fun parsePacket(sectionData: ParsableByteArray)
}

class TrackIdGenerator

class SectionReader(@JvmField val reader: Any?)

class TsExtractor(@JvmField val mode: Int) : StreamExtractor {
    @JvmField val payloadReaders = SparseArray<Any?>()
    @JvmField var remainingPmts = 0

    init {
        payloadReaders.put(0, SectionReader(MediaCodecHolder(this)))
    }

    /**
     * Media3 needs sync bytes at several consecutive packet starts; this checks at most two.
     */
    override fun sniff(data: ByteArray): Boolean =
        data.size >= PACKET && data[0].toInt() == SYNC && (data.size < 2 * PACKET || data[PACKET].toInt() == SYNC)

    override fun read(data: ByteArray, output: MediaOutput) {
        var firstPcr = -1L
        var lastPcr = -1L
        for (start in 0..data.size - PACKET step PACKET) {
            val packet = ParsableByteArray(data.copyOfRange(start, start + PACKET))
            if (packet.readUnsignedByte() != SYNC) continue
            val header = (packet.readUnsignedByte() shl 16) or (packet.readUnsignedByte() shl 8) or packet.readUnsignedByte()
            if (header and 0x20 != 0) {
                val length = packet.readUnsignedByte()
                val bytes = packet.data
                if (length >= 7 && bytes[5].toInt() and 0x10 != 0) {
                    // PCRs come from any PID here, not only the program's PCR PID as in Media3.
                    val pcr = ((bytes[6].toLong() and 0xff) shl 25) or ((bytes[7].toLong() and 0xff) shl 17) or
                        ((bytes[8].toLong() and 0xff) shl 9) or ((bytes[9].toLong() and 0xff) shl 1) or ((bytes[10].toLong() and 0xff) shr 7)
                    if (firstPcr < 0) firstPcr = pcr
                    lastPcr = pcr
                }
                packet.setPosition(5 + length)
            }
            val reader = (payloadReaders.get((header shr 8) and 0x1fff) as? SectionReader)?.reader as? SectionPayloadReader
            if (reader == null || header and 0x10 == 0 || header and 0x400000 == 0) continue
            packet.skipBytes(packet.readUnsignedByte())
            val section = packet.position
            val sectionLength = ((packet.data[section + 1].toInt() and 0x0f) shl 8) or (packet.data[section + 2].toInt() and 0xff)
            // The section without its CRC.
            packet.limit = section + 3 + sectionLength - 4
            reader.parsePacket(packet)
        }
        if (firstPcr >= 0 && lastPcr > firstPcr) output.durationUs = (lastPcr - firstPcr) * 100 / 9
    }

    private companion object {
        const val PACKET = 188
        const val SYNC = 0x47
    }
}
