/*
 * Bundles several unrelated services behind one class: rendering a vector composition into a
 * picture resource with an optional tint, creating, configuring and starting a MediaCodec, binding
 * asset file descriptors to an extractor or metadata retriever, copying boxed drawables, and
 * checking relations between gesture handlers. Many interface members are empty or return fixed
 * constants. The only shared state is the companion's instance field, which getInstance fills on
 * first use with kind 0, and kind picks which event names are reported.
 */
package app.media

import app.media.codec.MediaCodecHolder
import android.content.res.AssetFileDescriptor
import android.graphics.Picture
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.view.Surface
import android.view.View
import attachment.Attachment
import callbacks.CallbackRegistrar
import codec.CodecFactory
import codec.CodecInfo
import codec.CodecWrapper
import config.RotationConfig
import decoder.MediaDecoder
import events.EventSource
import gesture.GestureHandler
import image.BoxedDrawable
import image.BoxedValue
import image.DrawableHolder
import layers.LayerUtils
import lifecycle.Releasable
import motion.ValueDecay
import picture.PictureFrame
import playback.CodecCallback
import resource.Resource
import seeking.Callback
import seeking.FrameSeeker
import seeking.Listener
import selection.TrackSelector
import sink.Sink
import source.MediaSource
import style.BorderStyle
import timing.Clock
import timing.FixedClock
import timing.TrackSpec
import app.image.TintColorHolder
import transcode.PictureResource
import vector.Composition
import vector.PropertyRegistrar
import java.io.IOException
import java.util.Locale
import kotlin.math.ceil

class MediaCodecFactory(@JvmField val kind: Int) : DataSourceBinder, EventSource, ValueDecay, CallbackRegistrar, MediaSource, TrackSelector, Releasable, CodecFactory, MediaDecoder, FrameSeeker, Sink {

    override fun parseOptions(
        toTranscode: Resource,
        options: RotationConfig
    ): Resource {
        // The resource must hold a Composition; anything else fails the cast with
        // ClassCastException.
        val image = toTranscode.get() as Composition
        // Without document bounds the frame falls back to 512 x 512.
        val width = image.documentBounds()?.width()?.toInt() ?: 512
        // These bounds-based sizes are what the PictureFrame reports, separately from the size the
        // picture is rendered at below.
        val height = image.documentBounds()?.height()?.toInt() ?: 512

        // Tinting changes the composition in place before rendering, so the rendered picture shows
        // it: first the style rules, then the root's fill and stroke, then each child.
        val tint = options.get(TintColorHolder.TINT_COLOR) as Int?
        if (tint != null) {
            val root = image.root
            val rules = image.definitions.rules
            if (rules != null) {
                for (rule in rules) {
                    LayerUtils.applyTint(rule.style, tint)
                }
            }
            LayerUtils.applyTint(root.fillStyle, tint)
            LayerUtils.applyTint(root.strokeStyle, tint)
            // Computed once from the root and passed to every child.
            val inheritTint = LayerUtils.inheritsTint(root)
            for (child in root.children) {
                LayerUtils.applyTintToChild(child, tint, inheritTint)
            }
        }

        val root = image.root
        val viewBox = root.viewBox
        val rootWidth = root.width
        val rootHeight = root.height
        // Lengths with unit 9 are not taken as absolute picture sizes; the view box ratio fills in instead.
        val picture: Picture = if (rootWidth != null && rootWidth.unit != 9 && rootHeight != null && rootHeight.unit != 9) {
            // Both sizes are rounded up, so 100.2 by 50 renders at 101 by 50.
            image.renderToPicture(ceil(rootWidth.value()).toInt(), ceil(rootHeight.value()).toInt())
        } else if (rootWidth != null && viewBox != null) {
            // Reached when the first branch fails but a width and view box exist; the width is
            // used whatever its unit.
            val pictureWidth = rootWidth.value()
            // The height follows the view box ratio: width 200 with a 100 by 50 view box gives
            // 100.
            val pictureHeight = viewBox.height * pictureWidth / viewBox.width
            image.renderToPicture(ceil(pictureWidth).toInt(), ceil(pictureHeight).toInt())
        } else if (rootHeight != null && viewBox != null) {
            val pictureHeight = rootHeight.value()
            // Mirrors the case above: height 30 with a 60 by 20 view box gives a width of 90.
            image.renderToPicture(ceil(viewBox.width * pictureHeight / viewBox.height).toInt(), ceil(pictureHeight).toInt())
        } else {
            image.renderToPicture(512, 512)
        }

        return PictureResource(PictureFrame(picture, width, height))
    }

    @Throws(IOException::class)
    override fun createCodecWrapper(info: PropertyRegistrar): CodecWrapper {
        // Declared outside the try so either catch can release a codec that was created but failed
        // to configure or start; if creation itself throws, codec is still null and nothing is
        // released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(info)
            Trace.beginSection("configureCodec")
            val surface = info.surface as Surface?
            // Flag 8 is requested only without a surface, on API 35+, when the codec supports it.
            val flags = if (surface == null && (info.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) 8 else 0
            codec.configure(info.mediaFormat as MediaFormat?, surface, info.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The started codec passes to the holder together with the request's callback.
            return MediaCodecHolder(codec, info.callback as CodecCallback)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override val appearEventName: String
        get() = when (kind) {
            2 -> "onWillAppear"
            else -> "onSyncFlush"
        }
    override val topEventName: String
        get() = when (kind) {
            2 -> "topWillAppear"
            else -> "topSyncFlush"
        }

    /**
     * Every decay method here returns zero whatever the input.
     */
    override fun durationFor(velocity: Float): Long {
        return 0L
    }

    override fun targetValue(value: Float, velocity: Float): Float {
        return 0f
    }

    override fun velocityAt(time: Long, velocity: Float): Float {
        return 0f
    }

    override fun threshold(): Float {
        return 0f
    }

    override fun valueAt(value: Float, velocity: Float, time: Long): Float {
        return 0f
    }

    override fun release() {}

    override fun read(spec: TrackSpec): Long {
        // Returns -1 for every spec without reading anything.
        return -1L
    }

    override fun reset(item: Any) {
        (item as MutableList<*>).clear()
    }

    override fun createDrawable(value: BoxedValue): Drawable? {
        val boxed = value as? BoxedDrawable
        if (boxed != null) {
            val drawable = (boxed as DrawableHolder).drawable
            if (drawable != null) {
                val constantState = drawable.constantState
                if (constantState != null) {
                    // A new drawable from the shared constant state, so the caller does not get
                    // the boxed instance itself.
                    return constantState.newDrawable()
                }
            }
        }
        // Also the result when the value is not a BoxedDrawable, holds no drawable, or the
        // drawable has no constant state.
        return null
    }

    override fun supports(value: BoxedValue): Boolean {
        // True for any BoxedDrawable, even one whose createDrawable call would return null.
        return value is BoxedDrawable
    }

    override fun setCallback(callback: Callback) {}

    override fun createClock(): Clock {
        // Each call returns a new FixedClock fixed at Long.MIN_VALUE + 1.
        return FixedClock(-9223372036854775807L)
    }

    override fun attach(attachment: Attachment) {}

    override fun stop() {}

    override fun setListener(listener: Listener) {}

    @Throws(IOException::class)
    override fun setDataSource(extractor: MediaExtractor, source: Any) {
        val descriptor = source as AssetFileDescriptor
        // Passing offset and length limits the extractor to the asset's own slice of the file
        // behind the descriptor.
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun seekTo(position: Long) {}

    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any) {
        val descriptor = source as AssetFileDescriptor
        // Same slice binding as the extractor overload, for metadata retrieval.
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    companion object {
        @JvmField
        var instance: MediaCodecFactory? = null

        @JvmStatic
        fun isPointInView(v: View, x: Float, y: Float): Boolean {
            // Both edges count as inside: with width 100, x of 100 returns true.
            return 0f <= x && x <= v.width &&
                    0f <= y && y <= v.getHeight()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(info: PropertyRegistrar): MediaCodec {
            // The codec is created by the exact name held in the CodecInfo, and that name is part
            // of the trace label.
            val name = (info.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun parseBorderStyle(borderStyle: String): BorderStyle? {
            // Lowercasing with Locale.ROOT makes "DASHED" match on any device locale; unknown
            // styles give null.
            return when (borderStyle.lowercase(Locale.ROOT)) {
                "solid" -> BorderStyle.SOLID
                "dashed" -> BorderStyle.DASHED
                "dotted" -> BorderStyle.DOTTED
                else -> null
            }
        }

        /**
         * Shortens a URI string to its first 30 characters followed by "...".
         */
        @JvmStatic
        fun shortenUri(uri: Uri): String {
            val uriString = uri.toString()
            // A 31-character string becomes its first 30 characters plus three dots, 33 in all;
            // one of exactly 30 is returned unchanged.
            return if (uriString.length > 30) {
                "${uriString.substring(0, 30)}..."
            } else uriString
        }

        @Synchronized
        @JvmStatic
        fun getInstance(): MediaCodecFactory = instance ?: MediaCodecFactory(0).also {
            instance = it
        }

        @JvmStatic
        fun isSupportedMode(mode: Int): Boolean {
            // Only modes 1, 3 and 5 count as supported.
            return mode == 3 || mode == 1 || mode == 5
        }

        @JvmStatic
        fun canDispatchTo(
            handler: GestureHandler,
            other: GestureHandler
        ): Boolean {
            // Returns false when the handlers cannot run together, are the same handler, or either
            // requires the other to fail; a handler that waits for others or is in state 4 defers
            // to canBeBlockedBy; otherwise true.
            if (!handler.canRunSimultaneously(other)) return false
            if (handler !== other &&
                !handler.isRequiredFailure(other) &&
                !other.isRequiredFailure(handler)
            ) {
                if (handler !== other &&
                    (handler.waitsForOthers || handler.state == 4)
                )
                    return handler.canBeBlockedBy(other)
                return true
            }
            return false
        }

        @JvmStatic
        fun isBlockedBy(
            handler: GestureHandler,
            other: GestureHandler
        ): Boolean {
            // A handler never blocks itself.
            if (handler === other) return false
            if (other !== handler) {
                val config = handler.config
                if (config != null) {
                    // The handler's configured relations, keyed by its id, list the ids it is
                    // blocked by; a match with other's id returns true at once.
                    val ids = config.relations.get(handler.handlerId) as IntArray?
                    if (ids != null) for (id in ids) if (id == other.handlerId) {
                        return true
                    }
                }
            }
            // Without a listed relation, the answer comes from whether other waits for this
            // handler.
            return other.waitsFor(handler)
        }
    }
}
