/*
 * Gathers many unrelated interface implementations in one class, where mode affects only the two
 * event-name getters and most other members return fixed or empty results. The companion holds
 * standalone helpers. One filters protocols and encodes them with length prefixes, others build
 * surface configurations and sort a requested camera size into a capture-size bucket, and one
 * builds a straight line path. Another deletes whole emoji spans around a collapsed cursor in an
 * input connection.
 */
package support

import android.graphics.Path
import android.text.Editable
import android.text.Selection
import android.util.Size
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import binding.ViewBinder
import bytes.Buffer
import camera.CameraSession
import camera.CaptureCallback
import R.ResolutionInfo
import camera.SizeConfig
import camera.StreamUseCase
import camera.SurfaceConfig
import camera.SurfaceType
import chunks.ChunkIterator
import com.facebook.soloader.SoLoader
import emoji.EmojiSpan
import events.EventNameProvider
import fullscreen.SourceWrapper
import http.Protocol
import input.TextInputConnection
import loader.LibraryLoader
import pipeline.Pipeline
import pipeline.PipelineConfig
import pipeline.Reader
import registry.ModuleRegistry
import sizes.SizeUtil
import storage.Storage
import subtitle.Parser
import subtitle.ParserFactory
import transform.Transform
import util.CloseUtils
import java.io.Closeable
import java.io.IOException
import java.util.NoSuchElementException
import java.util.concurrent.Executors
import kotlin.reflect.KClass

/**
 * Mode 2 picks the "did disappear" names, 4 the tab-selection-prevented names, and any other value
 * the "will disappear" names.
 */
class Annotation2(val mode: Int) : ModuleRegistry, ChunkIterator, ParserFactory, Transform, ViewModelProvider.Factory, ViewBinder, EventNameProvider, LibraryLoader {
    /**
     * An IOException from closing is swallowed; any other exception still propagates.
     */
    override fun closeQuietly(o: Any?) {
        val target = o as Closeable?
        try {
            CloseUtils.close(target)
        } catch (ignored: IOException) {
        }
    }

    /**
     * Identity transform: the input is returned unchanged.
     */
    override fun apply(o: Any?): Any? {
        return o
    }

    override val topEventName: String
        get() = when (mode) {
            2 -> "topDidDisappear"
            4 -> "topTabSelectionPrevented"
            else -> "topWillDisappear"
        }
    override val disappearEventName: String
        get() = when (mode) {
            2 -> "onDidDisappear"
            4 -> "onTabSelectionPrevented"
            else -> "onWillDisappear"
        }

    /**
     * No resolution info is ever accepted.
     */
    override fun canHandle(info: ResolutionInfo): Boolean {
        return false
    }

    /**
     * Behaves as an already-exhausted iterator: both accessors throw and next reports false.
     */
    override fun nextLong(): Long {
        throw NoSuchElementException()
    }

    override fun lastLong(): Long {
        throw NoSuchElementException()
    }

    /**
     * The CreationExtras and KClass overloads both end up in this method, and the extras are
     * dropped on the way.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val obj = com.facebook.imagepipeline.nativecode.b_2.g(modelClass)
        return obj
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val obj = this.create(modelClass)
        return obj
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Converts the KClass and delegates to the overload above, so every path reaches the same
        // creation call.
        return this.create(com.facebook.imagepipeline.nativecode.c_2.l(modelClass), extras)
    }

    fun createPipeline(config: PipelineConfig): Pipeline {
        val logger = config.logger
        val reader = Reader(config.source, config.sourceOptions, config.sourceType, logger)
        // Each call creates a new single-thread executor that belongs to the returned Pipeline.
        val service = Executors.newSingleThreadExecutor()
        val storage = Storage(config.storageDir, config.storageSize, config.storageName)
        return Pipeline(reader, config.callback, storage, config.settings, logger, service)
    }

    /**
     * Reports one track but supports no format, and createParser always throws.
     */
    override fun getTrackCount(s: SourceWrapper): Int {
        return 1
    }

    override fun isSupportedFormat(s: SourceWrapper): Boolean {
        val obj = false
        return obj
    }

    override fun createParser(s: SourceWrapper): Parser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun loadLibrary(s: String): Boolean {
        return SoLoader.n(0, s)
    }

    override fun next(): Boolean {
        return false
    }

    companion object {
        var primaryInstance: Annotation2? = null
        var secondaryInstance: Annotation2? = null
        /**
         * Drops every HTTP_1_0 entry and maps the rest to their protocol names in input order, so
         * [HTTP_1_0, HTTP_2, HTTP_1_1] yields the names of HTTP_2 and HTTP_1_1.
         */
        fun toProtocolNames(list: List<Protocol>): ArrayList<String?> {
            val list3 = ArrayList<Protocol?>()
            for (o in list.iterator()) {
                if (o != Protocol.HTTP_1_0) {
                    list3.add(o)
                }
            }
            val list2 = ArrayList<String?>(list3.size)
            for (a in list3) {
                list2.add(a!!.protocolName)
            }
            return list2
        }

        /**
         * Each name is written as one length byte followed by its UTF-8 text, so the name "ab"
         * becomes 2, 'a', 'b'; the prefix equals the byte count only for ASCII names.
         */
        fun encodeProtocols(list: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (s in toProtocolNames(list)) {
                buffer.writeByte(s!!.length)
                buffer.writeUtf8(s)
            }
            return buffer.readByteArray(buffer.size)
        }

        fun newConfig(format: SurfaceType?, size: CaptureCallback, streamUseCase: StreamUseCase): SurfaceConfig {
            val obj = SurfaceConfig(format, size, streamUseCase)
            return obj
        }

        /**
         * Same as newConfig with SurfaceConfig.DEFAULT_STREAM_USE_CASE.
         */
        fun newConfigDefault(format: SurfaceType?, size: CaptureCallback): SurfaceConfig {
            return this.newConfig(format, size, SurfaceConfig.DEFAULT_STREAM_USE_CASE)
        }

        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        /**
         * Deletes the full extent of every EmojiSpan touching the range from before to after units
         * around a collapsed cursor, inside one batch edit. Returns false on a null editable, a
         * negative count, a missing cursor, a non-empty selection, an unpaired surrogate in
         * code-point mode, or no spans in range.
         */
        fun deleteSelectedSpans(
            connection: TextInputConnection,
            editable: Editable?,
            before: Int,
            after: Int,
            byCodePoint: Boolean
        ): Boolean {
            if (editable == null) {
                return false
            }
            if (before < 0 || after < 0) {
                return false
            }
            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            if (byCodePoint) {
                // Step back over `before` code points; -1 marks an unpaired surrogate
                var remainingBefore = Math.max(before, 0)
                val length = editable.length
                var waitingHigh = false
                while (true) {
                    if (start < 0 || length < start) {
                        start = -1
                        break
                    } else if (remainingBefore != 0) {
                        // Reaching the start of the text stops at 0, unless a low surrogate is
                        // still waiting for its high half.
                        if (--start < 0) {
                            if (waitingHigh) {
                                start = -1
                            } else {
                                start = 0
                            }
                            break
                        } else {
                            val c = editable[start]
                            if (waitingHigh) {
                                if (!Character.isHighSurrogate(c)) {
                                    start = -1
                                    break
                                }
                                remainingBefore--
                                waitingHigh = false
                            } else if (!Character.isSurrogate(c)) {
                                remainingBefore--
                            } else if (Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            } else {
                                waitingHigh = true
                            }
                        }
                    } else {
                        break
                    }
                }
                // Step forward over `after` code points; -1 marks an unpaired surrogate
                var remainingAfter = Math.max(after, 0)
                val endLimit = editable.length
                var waitingLow = false
                while (true) {
                    if (end < 0 || endLimit < end) {
                        end = -1
                        break
                    } else if (remainingAfter != 0) {
                        if (end >= endLimit) {
                            if (waitingLow) {
                                end = -1
                            }
                            break
                        }
                        val c = editable[end]
                        if (waitingLow) {
                            if (!Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            }
                            remainingAfter--
                            end++
                            waitingLow = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            end++
                        } else if (Character.isLowSurrogate(c)) {
                            end = -1
                            break
                        } else {
                            end++
                            waitingLow = true
                        }
                    } else {
                        break
                    }
                }
            } else {
                // Code-unit mode simply clamps the range to 0 and the text length.
                start = Math.max(start - before, 0)
                end = Math.min(end + after, editable.length)
            }
            if (start == -1 || end == -1) {
                return false
            }
            val spans = editable.getSpans(start, end, EmojiSpan::class.java)
            if (spans == null || spans.size == 0) {
                return false
            }
            // The range grows to cover each span completely, so a cursor range [3, 4) inside a
            // span [2, 6) deletes [2, 6).
            for (v in spans) {
                val spanStart = editable.getSpanStart(v)
                val spanEnd = editable.getSpanEnd(v)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }
            val max = Math.max(start, 0)
            val min = Math.min(end, editable.length)
            // The batch edit groups the deletion so the connection reports it as a single edit.
            connection.beginBatchEdit()
            editable.delete(max, min)
            connection.endBatchEdit()
            return true
        }

        fun isDalvik(): Boolean {
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * Sorts a requested size into a capture-size bucket. The format comes from FORMAT_TYPES,
         * or PRIV when it is not listed there. Camera mode 1 checks the 720p and then 1440p areas.
         * The feature-combination source needs an exact size match. Otherwise areas are tried from
         * analysis up to ultra maximum, and NOT_SUPPORT remains when nothing fits.
         */
        fun chooseResolution(
            imageFormat: Int,
            size: Size,
            sizeConfig: SizeConfig,
            cameraMode: Int,
            configSource: CameraSession,
            streamUseCase: StreamUseCase
        ): SurfaceConfig {
            val maximumSizes = sizeConfig.maximumSizes
            var format = SurfaceConfig.FORMAT_TYPES.get(imageFormat)
            if (format == null) {
                format = SurfaceType.PRIV
            }
            var captureSize = CaptureCallback.NOT_SUPPORT
            val zeroSize = SizeUtil.ZERO
            // Buckets compare areas rather than dimensions, so a 1000x1000 request (1,000,000)
            // fits under a 1280x800 limit (1,024,000) even though it is taller.
            val area = size.height * size.width
            // In mode 1 an area above the 1440p limit stays NOT_SUPPORT.
            if (cameraMode == 1) {
                if (area <= SizeUtil.getArea(sizeConfig.s720pSizes.get(imageFormat))) {
                    captureSize = CaptureCallback.S720P_16_9
                } else if (area <= SizeUtil.getArea(sizeConfig.s1440pSizes.get(imageFormat))) {
                    captureSize = CaptureCallback.S1440P_4_3
                }
            } else if (configSource == CameraSession.FEATURE_COMBINATION_TABLE) {
                val maximumSize = maximumSizes.get(imageFormat)
                // The first exact match in SUPPORTED_SIZES wins; MAXIMUM is used only when nothing
                // matched and the size equals the maximum size.
                for (candidate in SurfaceConfig.SUPPORTED_SIZES) {
                    if (size == candidate.size) {
                        captureSize = candidate
                        break
                    }
                }
                if (captureSize == CaptureCallback.NOT_SUPPORT && size == maximumSize) {
                    captureSize = CaptureCallback.MAXIMUM
                }
            } else if (area <= SizeUtil.getArea(sizeConfig.analysisSize)) {
                captureSize = CaptureCallback.VGA
            } else {
                val previewSize = sizeConfig.previewSize
                if (area <= previewSize.height * previewSize.width) {
                    captureSize = CaptureCallback.PREVIEW
                } else {
                    val recordSize = sizeConfig.recordSize
                    if (area <= recordSize.height * recordSize.width) {
                        captureSize = CaptureCallback.RECORD
                    } else {
                        // A missing maximum size counts as fitting, so outside mode 2 the result
                        // is MAXIMUM. In mode 2 only the ultra maximum is tried, and a missing or
                        // too-small one leaves NOT_SUPPORT.
                        val maximumSize = maximumSizes.get(imageFormat)
                        val ultraMaximumSize = sizeConfig.ultraMaximumSizes.get(imageFormat)
                        // Fits the regular maximum unless camera mode 2 asks for the ultra maximum
                        if ((maximumSize == null || area <= maximumSize.height * maximumSize.width) && cameraMode != 2) {
                            return this.newConfig(format, CaptureCallback.MAXIMUM, streamUseCase)
                        }
                        if (ultraMaximumSize != null && area <= ultraMaximumSize.height * ultraMaximumSize.width) {
                            captureSize = CaptureCallback.ULTRA_MAXIMUM
                        }
                    }
                }
            }
            return this.newConfig(format, captureSize, streamUseCase)
        }
    }
}
