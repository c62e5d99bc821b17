/*
 * Adapts one wrapped object to many unrelated interfaces: most methods cast the shared value field
 * to the type their role needs, so calling a method of a role the wrapper was not built for fails
 * with ClassCastException. The kind number is fixed by the constructor, and the Int constructor
 * also picks a starting value from it. Drawing methods read a DrawingContext and unpack two floats
 * from one Long, media methods forward to a MediaCodec or an HLS period, and the segment-index
 * methods describe one fixed segment. The provider role needs setDelegate before get.
 */
package app.elsatro

import android.content.ClipData
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.ContentInfo
import android.view.View
import androidx.core.view.e_2
import androidx.core.view.z_2
import animated.AnimatedResult
import animation.FrameUtil
import animation.ImageEventListener
import animation.ImageEventSink
import audio.AudioEventTask
import audio.CodecAudioRenderer
import backend.FrameBackend
import backend.FrameBackendProvider
import bridge.BundlePromise
import callbacks.ResultCallback
import codec.BufferEnqueuer
import collect.CollectionFactory
import collect.EntryTransformer
import collect.TransformedEntry
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.uimanager.S_2
import com.facebook.react.uimanager.UIManagerModule
import dash.SegmentIndex
import decoder.CryptoInfoHolder
import deferred.Deferred
import descriptors.ClassDesc
import drawing.DrawingContext
import events.PointerEvent
import factories.ProvisionFactory
import functions.Transform
import futures.CompleterResolver
import futures.ResultCompleter
import futureutil.AsyncTransform
import futureutil.CombinedListFuture
import futureutil.FutureUtils
import graphics.GraphicsErrors
import graphs.Neighbors
import hlsmedia.HlsPeriod
import hlsmedia.ViewController
import initializers.WrapperInitializer
import input.PointerChange
import input.PointerEventData
import input.PointerSnapshot
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import app.util.Logger
import longmap.LongKeyedMap
import manifest.RangedLocation
import mapping.ClassMapper
import mediasource.ContinueLoadingCallback
import mediasource.SequencedLoader
import mediasource.TrackSetArray
import pointer.PositionCalculator
import pointerevents.ProcessedPointerEvent
import providers.ValueSource
import tracks.TrackSet
import types.TypeRef
import util.Lazies

// One holder serving several roles; [kind] selects the role and [value] is the object it wraps.
class ObjectWrapper : ValueSource<Any?>, FrameBackendProvider, ProvisionFactory<Any?>, AsyncTransform, CompleterResolver,
    ResultCallback, Neighbors, SegmentIndex, ContinueLoadingCallback, e_2, S_2, BufferEnqueuer, ImageEventListener {
    /**
     * Fixed at construction; only toString reads it, while the other methods rely on the type of
     * value alone.
     */
    @JvmField
    val kind: Int

    /**
     * Shared by every role; after construction only setDelegate assigns it.
     */
    @JvmField
    var value: Any? = null

    @JvmField
    var syncGroup: android.window.SurfaceSyncGroup? = null

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    companion object {
        // The delegate may only be set once.
        @JvmStatic
        fun setDelegate(wrapper: ObjectWrapper, delegate: ProvisionFactory<*>) {
            // Requires value to still be null, as the (kind, Boolean) constructor leaves it; a
            // second call throws IllegalStateException and keeps the first delegate.
            if (wrapper.value as ProvisionFactory<*>? != null) {
                throw IllegalStateException()
            }
            wrapper.value = delegate
        }
    }

    /**
     * Together with the segment methods below this describes exactly one segment: number 0,
     * starting at time 0, lasting the whole period, and located at the wrapped RangedLocation.
     */
    override fun availableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    // Sizes are packed as the width's float bits in the high 32 bits and the height's in the low 32 bits.
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = value as DrawingContext
        val canvas = context.canvas()
        // Example: a size of 100 by 50 with left 10, top 5, right 20 and bottom 15 gives width 70
        // and height 30, and the canvas then moves by (10, 5).
        val width = Float.fromBits((context.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // The mask stops toLong's sign extension of a negative height's bits from overwriting the
        // width in the high half; shl 32 already pushes the width's extension out.
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Fails for a negative result and also for NaN, since any comparison with NaN is false.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f && Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            GraphicsErrors.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        // The reduced size is stored first, then the origin moves to the inset's top-left corner
        // so later drawing lands inside the smaller area.
        context.updateSize(newSize)
        canvas.translate(left, top)
    }

    fun onAudioSinkError(e: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", e)
        // The error is always logged, but an AudioEventTask is posted only when the dispatcher has
        // a handler; without one nothing else happens.
        val dispatcher = (value as CodecAudioRenderer).eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 8))
        }
    }

    fun onPrepared() {
        val period = value as HlsPeriod
        // Decrements before testing, so every call that leaves a positive count returns early and
        // only the call reaching zero or below builds the combined list.
        if (--period.pendingPrepareCount > 0) {
            return
        }
        val wrappers = period.streamWrappers
        // The first pass only sizes the array. Example: wrappers with 2 and 3 track sets give 5
        // slots, the first wrapper's at 0 and 1 and the second's at 2 to 4.
        var total = 0
        for (wrapper in wrappers) {
            wrapper.assertPrepared()
            total += wrapper.trackSets.length
        }
        val trackSets = arrayOfNulls<TrackSet>(total)
        val allWrappers = period.streamWrappers
        var position = 0
        for (wrapper in allWrappers) {
            wrapper.assertPrepared()
            val length = wrapper.trackSets.length
            var i = 0
            while (i < length) {
                wrapper.assertPrepared()
                trackSets[position] = wrapper.trackSets.get(i)
                i++
                position++
            }
        }
        // Track sets are stored before the callback runs, so the callback can read them from the
        // period.
        period.trackSets = TrackSetArray(trackSets)
        period.callback.onPrepared(period)
    }

    fun produce(event: PointerEvent, calculator: PositionCalculator): ProcessedPointerEvent {
        // Maps each pointer id to its last snapshot while that pointer is down; it persists across
        // calls and supplies the previous state for the next event.
        val previous = value as LongKeyedMap
        val pointers = event.pointers as List<*>
        val changes = LongKeyedMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerEventData
            val id = data.id
            val last = previous.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no snapshot is new or was lifted earlier: its previous time and
            // position equal its current ones and it counts as previously up.
            if (last == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // Snapshots keep screen coordinates, so the old position is converted with the
                // current calculator instead of being reused as stored.
                previousPosition = calculator.toLocal(last.positionOnScreen)
            }
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition,
                    previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition,
                    data.classification, data.hoverState
                )
            )
            // A lifted pointer is removed so a later press with the same id starts fresh; pointers
            // absent from this event keep their snapshots.
            val down = data.down
            if (down) {
                previous.put(id, PointerSnapshot(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return ProcessedPointerEvent(changes, event)
    }

    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (value as DrawingContext).canvas()
        // The pivot's x sits in the high 32 bits and y in the low 32, both as float bits.
        // Translating to the pivot, rotating and translating back keeps the pivot fixed, e.g. a 90
        // degree turn about (10, 20) leaves (10, 20) in place.
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (value as DrawingContext).canvas()
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Same pivot steps as rotate: scaling by 2 about (10, 20) keeps (10, 20) fixed and doubles
        // every distance from it.
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(left: Float, top: Float) {
        (value as DrawingContext).canvas().translate(left, top)
    }

    override fun segmentTimeUs(segmentNumber: Long): Long {
        return 0L
    }

    override fun apply(input: Any?): Deferred {
        // The transform runs synchronously before any Deferred exists, so an exception from it
        // reaches the caller directly instead of being held in the Deferred.
        return FutureUtils.immediate((value as Transform).apply(input))
    }

    /**
     * Buffer offset is always 0, and the codec receives the holder's frameworkCryptoInfo.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        (value as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    /**
     * This and the e, g and x accessors need a wrapper built from a ContentInfo; any other value
     * fails the cast.
     */
    override fun c(): ContentInfo {
        return value as ContentInfo
    }

    override fun setParameters(bundle: Bundle) {
        (value as MediaCodec).setParameters(bundle)
    }

    override fun e(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Arguments are reordered for MediaCodec, which takes offset, size, time and then flags;
     * offset is again always 0.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (value as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun flush() {}

    override fun g(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun get(): Any? {
        // Reads the delegate stored by setDelegate; calling before that throws
        // IllegalStateException, and each call asks the delegate again rather than caching its
        // result.
        val delegate: Provider<*>? = value as ProvisionFactory<*>?
        if (delegate == null) {
            throw IllegalStateException()
        }
        return delegate.get()
    }

    override fun onContinueLoadingRequested(source: SequencedLoader) {
        // The loader argument is not consulted; the request is forwarded for the whole period.
        val period = value as HlsPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    override fun segmentDurationUs(segmentNumber: Long, periodDurationUs: Long): Long {
        // The single segment spans the full period, so its duration is the period's duration.
        return periodDurationUs
    }

    // Collects the class supertypes of a class, replaced by their mapped class where one exists.
    override fun neighbors(node: Any?): Iterable<*> {
        // Supertypes whose declaration is absent or not a ClassDesc are skipped; order is kept and
        // duplicates stay. Example: supertypes A and B with only A mapped to A2 give [A2, B].
        val mapper = value as ClassMapper
        val supertypes: Collection<TypeRef> = (node as ClassDesc).typeConstructor().supertypes
        val result = ArrayList<ClassDesc>()
        for (type in supertypes) {
            val declaration = type.typeConstructor().declarationDescriptor()
            var mapped: ClassDesc? = null
            val original = declaration?.original()
            val classDesc = original as? ClassDesc
            if (classDesc != null) {
                mapped = mapper.map(classDesc)
                if (mapped == null) {
                    mapped = classDesc
                }
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    override fun attachCompleter(completer: ResultCompleter): Any? {
        val future = value as CombinedListFuture
        b_2.n("The result can only set once!", future.completer == null)
        future.completer = completer
        // The label uses this wrapper's own toString, which is the default object form unless kind
        // is 20.
        return "ListFuture[$this]"
    }

    override fun segmentNumber(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    override fun nextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun segmentLocation(segmentNumber: Long): RangedLocation {
        // Every segment number resolves to the same wrapped location.
        return value as RangedLocation
    }

    override fun onEventStarted(event: Any?) {
        value as ImageEventSink
    }

    override fun onEventUpdated(event: Any?) {
        value as ImageEventSink
    }

    override fun firstAvailableSegmentNumber(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    override fun createBackend(result: AnimatedResult, bounds: Rect): FrameBackend {
        val factory = value as AnimatedFactoryV2Impl
        // A FrameUtil is created on the factory at first use, and that same instance goes to every
        // later backend from the factory.
        if (factory.g == null) {
            factory.g = FrameUtil()
        }
        val frameUtil = factory.g
        val downscale = factory.d
        return FrameBackend(frameUtil, result, bounds, downscale)
    }

    override fun resolveCustomEventName(eventName: String): String? {
        return (value as UIManagerModule).resolveCustomDirectEventName(eventName)
    }

    override fun onResult(bundle: Bundle) {
        (value as BundlePromise).resolve(bundle)
    }

    override fun shutdown() {}

    override fun start() {}

    override fun onEventFinished(event: Any?) {
        value as ImageEventSink
    }

    override fun toString(): String {
        // Only the ContentInfo role, kind 20, prints its wrapped value.
        return when (kind) {
            20 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Nothing to wait for: the queue methods above hand each buffer straight to the MediaCodec.
     */
    override fun waitUntilQueued() {}

    override fun isExplicit(): Boolean {
        return true
    }

    override fun x(): Int {
        return (value as ContentInfo).flags
    }

    override fun firstSegmentNumber(): Long {
        return 0L
    }

    override fun segmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    /**
     * Leaves value null, the state setDelegate requires before it accepts a delegate.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    override fun transformEntry(input: Any?): Any? {
        // Builds a TransformedEntry from the entry and the wrapped transformer; no transformation
        // runs in this method.
        val entry = input as Map.Entry<*, *>
        val transformer = value as EntryTransformer
        return TransformedEntry(entry, transformer)
    }

    constructor(kind: Int) {
        // kind is assigned before the when because this is handed to WrapperInitializer before the
        // constructor finishes; kinds other than 17, 22 and 28 take that lazy default.
        this.kind = kind
        when (kind) {
            17 -> value = CollectionFactory.newInstance()
            22 -> value = AtomicReference<Any?>(null)
            // Gives value the LongKeyedMap type that produce casts it to.
            28 -> value = LongKeyedMap(null)
            else -> value = Lazies.of(WrapperInitializer(this))
        }
    }

    constructor(view: View) {
        kind = 21
        // The controller class depends on the SDK level, 30 and above or below; both are built
        // from 4 and the view.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = z_2(4, view)
            controller.X = view
            value = controller
        } else {
            value = ViewController(4, view)
        }
    }

    constructor(info: ContentInfo) {
        // kind 20 is the case toString checks to print the ContentInfo.
        kind = 20
        value = info
    }
}
