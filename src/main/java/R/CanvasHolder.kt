/*
 * Gathers many unrelated roles in one class. The integer set by whichever constructor runs decides
 * what the untyped slots first, second and third hold, and only the methods that match that role
 * may be called on an instance. Each method casts the slots to the types its role expects, so a
 * method called on an instance built for another role fails with a cast or null error. Roles
 * include a timed-cue subtitle, a per-player allocator wrapper, a line reader fed by a deque and a
 * BufferedReader, a cached DRM session manager, a lazy-layout info adapter, a dialog host, an HTTP
 * fetch callback and an object pool.
 */
package R

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import appcontext.AppContext
import audiooutput.AudioOutput
import audiooutput.SilenceProcessor
import audiooutput.StreamEventCallback
import bitmappool.BitmapPool
import bitmapresource.BitmapResource
import bitmaps.BitmapTranscoder
import callables.LoadTask
import callbacks.FutureCallback
import cancellation.CancelTask
import castui.RouteButtonHost
import checks.Preconditions
import concurrent.Completer
import concurrent.Resolver
import datasource.DataSource
import datasource.DataSourceFactory
import delegates.ScopeDelegate
import descriptors.ClassifierDescriptor
import drawscope.CanvasDrawScope
import drm.DefaultDrmSessionManager
import drm.DrmSessionManager
import engine.Resource
import errors.ErrorCause
import executors.HandlerExecutor
import extractor.ExtractorOutput
import extractor.TrackOutput
import factorypools.Factory
import factorypools.Poolable
import factorypools.Resetter
import fetch.FutureSource
import fetch.ResultFuture
import fetchers.FetchState
import fetchers.OkHttpFetcher
import filestate.FileInitializer
import gif.GifDrawable
import graphics.Canvas
import http.Callback
import http.CallFactory
import http.Response
import httpcall.RealCall
import imagerange.BytesRange
import lazies.Lazies
import lazylayout.ItemCountProvider
import lazylayout.ItemInfo
import lazylayout.LayoutInfo
import listutil.ListExtensions
import loadcontrol.DeviceIdListener
import loadcontrol.PlaybackComponents
import loadcontrol.PlayerLoadControl
import loadcontrol.PlayerLoadingState
import logging.Logger
import loudness.LoudnessListener
import loudness.LoudnessParameters
import media.DrmConfiguration
import media.Format
import media.FormatBuilder
import media.MediaConstants
import media.MediaItem
import media.MediaMetadata
import media.MimeTypes
import okhttpsource.OkHttpDataSource
import options.Options
import ordering.CueComparator
import permissions.PermissionHost
import platform.ApiHelper
import policy.LoadErrorPolicy
import pools.Pool
import pools.SimplePool
import primitives.IntArrays
import processing.AudioFormat
import processing.AudioProcessor
import processing.LicenseCallback
import processing.SonicAudioProcessor
import props.RequestProperties
import providers.ValueProvider
import ranges.RangeParser
import reactdev.DevSupportHost
import registry.ModuleSource
import routes.RouteController
import scheduling.HandlerScheduledFuture
import state.StateHolder
import support.AllocationNode
import support.SourceFactory
import surface.SurfaceDelegate
import tasks.AsyncTasks
import text.Subtitle
import transcode.DrawableTranscoder
import transcode.ResourceTranscoder
import ts.SectionPayloadReader
import ts.TrackIdGenerator
import unit.Density
import unit.LayoutDirection
import upstream.Allocation
import upstream.Allocator
import util.ParsableByteArray
import util.TimestampAdjuster
import util.Util
import helpers.PlayerId
import helpers.ValueHolder
import webvtt.TimedCue
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Multi-purpose holder; [kind] selects which role an instance plays and how the
 * three generic slots are used.
 */
class CanvasHolder : ObserverRegistry, ResourceTranscoder, DataSourceFactory, Allocator, Resolver, Subtitle,
    SectionPayloadReader, Pool, Callback, SurfaceDelegate, FutureSource, FutureCallback {
    /**
     * Fixed at construction. Several constructors take it as an argument, so one signature can
     * serve several roles; the int-only constructor, for example, sets up slots differently for
     * 10, 18, 27 and any other value.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent slot. For example, it holds the unmodifiable cue list, the PlayerId of an
     * allocator wrapper, the BufferedReader of the line reader, or the lock used by
     * getDrmSessionManager.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-dependent slot. For example, it holds the interleaved start/end time array of the cue
     * role, the allocation-to-player map, the LayoutInfo that getLayoutInfo requires, or the
     * dialog root view.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-dependent slot. For example, it holds the sorted event times, the one-line lookahead of
     * the line reader, the CanvasDrawScope of the draw accessors, or the shared PlayerLoadControl.
     */
    @JvmField
    var third: Any? = null

    constructor(i: Int, o: Any?) {
        kind = i
        first = o
    }

    /**
     * Mind the order: o goes to third, o1 to first and o2 to second. The Boolean is never stored;
     * it only separates this signature from the four-argument one below.
     */
    constructor(i: Int, o: Any?, o1: Any?, o2: Any?, z: Boolean) {
        kind = i
        third = o
        first = o1
        second = o2
    }

    /**
     * Stores the three values in argument order and takes the role number last.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i: Int) {
        kind = i
        first = o
        second = o1
        third = o2
    }

    /**
     * The two lazies are built around this holder with indices 0 and 1, so they run only on first
     * access, when first already holds the file.
     */
    constructor(file: File) {
        kind = 8
        first = file
        second = Lazies.create(FileInitializer(this, 0))
        third = Lazies.create(FileInitializer(this, 1))
    }

    /**
     * The concurrent map in third lets several threads add and read entries without locking the
     * holder.
     */
    constructor(source: ModuleSource?, stateHolder: StateHolder?) {
        kind = 16
        first = source
        second = stateHolder
        third = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Opens the named preferences in private mode (0). It also keeps an empty Bundle in second and
     * a lazily built ValueProvider bound to this holder in third.
     */
    constructor(context: AppContext) {
        kind = 24
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("expo.modules.kotlin.PersistentDataManager", 0)
        first = sharedPreferences
        second = Bundle()
        third = Lazies.create(ValueProvider(13, this))
    }

    /**
     * The list is copied before it is wrapped, so later changes to the caller's list have no
     * effect. Cue i's start and end go to positions 2i and 2i+1 of second: cues [0,2] and [1,3]
     * give [0,2,1,3].
     */
    constructor(list: ArrayList<*>) {
        kind = 13
        first = Collections.unmodifiableList(ArrayList<Any?>(list))
        second = LongArray(list.size * 2)
        for (i in 0 until list.size) {
            val cue = list[i] as TimedCue
            val index = i * 2
            val times = second as LongArray
            times[index] = cue.startTime
            times[index + 1] = cue.endTime
        }
        // third receives a sorted copy of the interleaved times, [0,1,2,3] in the example above.
        // The event-time methods search this copy, while getCues reads the unsorted pairs in
        // second.
        val times = second as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        third = sortedTimes
        // Sorting after the assignment is fine, because third refers to this same array.
        Arrays.sort(sortedTimes)
    }

    constructor(i: Int) {
        kind = i
        when (i) {
            // Role 10 leaves all three slots null.
            10 -> {
            }
            // A plain object used only as the monitor in getDrmSessionManager.
            18 -> first = Any()
            // Role 27 tracks codecs in first and loudness parameters in second. third stays null
            // until startLoudnessControl creates a controller.
            27 -> {
                val parameters = LoudnessParameters.DEFAULT
                first = HashSet<Any?>()
                second = parameters
            }
            else -> {
                first = androidx.lifecycle.C_2()
                second = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Role 5 keeps a descriptor, its argument list and an optional parent holder, so instances can
     * form a chain through third.
     */
    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, parent: CanvasHolder?) {
        kind = 5
        first = classifierDescriptor
        second = arguments
        third = parent
    }

    /**
     * The delegate in first is bound to this holder, and every draw accessor below reads or writes
     * the drawParams of the scope in third.
     */
    constructor(scope: CanvasDrawScope?) {
        kind = 3
        third = scope
        first = ScopeDelegate(3, this)
    }

    /**
     * Role 20 keeps the runnable, an empty map and a copy-on-write list. That list can be iterated
     * while other threads change it.
     */
    constructor(runnable: Runnable?) {
        kind = 20
        third = CopyOnWriteArrayList<Any?>()
        second = HashMap<Any?, Any?>()
        first = runnable
    }

    /**
     * third stays null here, so createDataSource passes null for its String argument unless third
     * is assigned later.
     */
    constructor(callFactory: CallFactory?) {
        kind = 4
        second = callFactory
        first = RequestProperties(27)
    }

    /**
     * The three role-22 constructors feed load(): first takes raw bytes, second a Uri and third
     * the result future. Whichever of bytes or Uri is not supplied stays null.
     */
    constructor(bytes: ByteArray?, future: ResultFuture?) {
        kind = 22
        first = bytes
        second = null
        third = future
    }

    constructor(uri: Uri?, future: ResultFuture?) {
        kind = 22
        first = null
        second = uri
        third = future
    }

    /**
     * Takes both the artwork bytes and the artwork Uri from the metadata; either one may be null.
     */
    constructor(metadata: MediaMetadata, future: ResultFuture?) {
        kind = 22
        first = metadata.artworkData
        second = metadata.artworkUri
        third = future
    }

    constructor(s: String?, i: Int) {
        kind = i
        when (i) {
            // Role 15 builds a Format with an MPEG-TS container and s as the sample MIME type.
            // initialize publishes it to the track.
            15 -> {
                val builder = FormatBuilder()
                builder.containerMimeType = MimeTypes.normalize("video/mp2t")
                builder.sampleMimeType = MimeTypes.normalize(s)
                first = Format(builder)
            }
            else -> {
                val head = ValueHolder(3, false)
                second = head
                third = head
                first = s
            }
        }
    }

    /**
     * Appends a silence processor and a neutral Sonic processor (speed and pitch 1.0, formats
     * unset, empty buffers) after the caller's processors. For two caller processors the chain is
     * [p0, p1, silence, sonic].
     */
    constructor(processors: Array<AudioProcessor>) {
        kind = 12
        val silenceProcessor = SilenceProcessor()
        val sonicProcessor = SonicAudioProcessor()
        sonicProcessor.speed = 1.0f
        sonicProcessor.pitch = 1.0f
        val notSet = AudioFormat.NOT_SET
        sonicProcessor.inputFormat = notSet
        sonicProcessor.outputFormat = notSet
        sonicProcessor.pendingInputFormat = notSet
        sonicProcessor.pendingOutputFormat = notSet
        val emptyBuffer = AudioProcessor.EMPTY_BUFFER
        sonicProcessor.buffer = emptyBuffer
        sonicProcessor.outputBuffer = emptyBuffer
        sonicProcessor.pendingSampleRate = -1
        // Caller's processors followed by the two built-in ones.
        val chain = arrayOfNulls<AudioProcessor>(processors.size + 2)
        first = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        second = silenceProcessor
        third = sonicProcessor
        chain[processors.size] = silenceProcessor
        chain[processors.size + 1] = sonicProcessor
    }

    constructor(audioOutput: AudioOutput) {
        kind = 11
        third = audioOutput
        // The stream event callback runs on a handler from Util.createHandler(null), through an
        // executor that wraps that handler.
        val handler: Handler = Util.createHandler(null)
        first = handler
        val callback = StreamEventCallback(this)
        second = callback
        audioOutput.audioTrack.registerStreamEventCallback(HandlerExecutor(3, handler), callback)
    }

    /**
     * Role 6 serves one player: allocations are charged to the PlayerId in first, the map in
     * second records which player owns each allocation, and the shared load control sits in third.
     */
    constructor(loadControl: PlayerLoadControl?, playerId: PlayerId?) {
        kind = 6
        third = loadControl
        second = HashMap<Any?, Any?>()
        first = playerId
    }

    /**
     * Role 21 serves hasNextLine/nextLine: queued lines in second take priority over lines from
     * the reader in first, and third is the lookahead.
     */
    constructor(deque: ArrayDeque<*>?, reader: BufferedReader?) {
        kind = 21
        second = deque
        first = reader
    }

    constructor(routeController: RouteController?) {
        kind = 23
        second = routeController
    }

    /**
     * The context is held only through a WeakReference, so this holder does not keep it alive.
     * Device-id changes arrive on a handler built from the playback looper by the components'
     * clock.
     */
    constructor(components: PlaybackComponents, context: Context) {
        kind = 7
        third = components
        first = WeakReference(context)
        val listener = DeviceIdListener(this)
        second = listener
        val handlerWrapper = components.clock.createHandler(components.playbackLooper, null)
        context.registerDeviceIdChangeListener(HandlerExecutor(2, handlerWrapper), listener)
    }

    /**
     * Dismisses the dialog only while it is showing and detaches the root view from its parent. It
     * then drops the dialog and lets destroyContentView hand the view back to the host and clear
     * second, which makes isContentViewReady false.
     */
    override fun hide() {
        val dialog = third as com.facebook.react.devsupport.l?
        if (if (dialog != null) dialog.isShowing else false) {
            val shownDialog = third as com.facebook.react.devsupport.l?
            shownDialog?.dismiss()
        }
        val view = second as View?
        val group = view?.parent as ViewGroup?
        group?.removeView(second as View)
        third = null
        destroyContentView()
    }

    /**
     * Synchronized like the other allocator methods, so the shared allocator and the per-player
     * counts change together.
     */
    @Synchronized
    override fun getTotalBytesAllocated(): Int {
        return (third as PlayerLoadControl).allocator.totalBytesAllocated
    }

    /**
     * Fills a template: segments has one more entry than types. Each type appends its literal
     * segment, then a substitution formatted with the US locale: 1 adds id, 2 number, 3 bandwidth,
     * 4 time, and any other value adds nothing. With segments ["seg-", ".m4s"], types [2], formats
     * ["%05d"] and number 7, the result is "seg-00007.m4s".
     */
    fun buildFromTemplate(id: String?, number: Long, bandwidth: Int, time: Long): String {
        val segments = first as ArrayList<*>
        val formats = third as ArrayList<*>
        val types = second as ArrayList<*>
        val builder = StringBuilder()
        for (index in 0 until types.size) {
            builder.append(segments[index] as String?)
            if ((types[index] as Int) == 1) {
                builder.append(id)
            } else if ((types[index] as Int) == 2) {
                builder.append(String.format(Locale.US, formats[index] as String, number))
            } else if ((types[index] as Int) == 3) {
                builder.append(String.format(Locale.US, formats[index] as String, bandwidth))
            } else if ((types[index] as Int) == 4) {
                builder.append(String.format(Locale.US, formats[index] as String, time))
            }
        }
        // The trailing literal comes after the last substitution, so segments must hold types.size
        // + 1 entries.
        return builder.append(segments[types.size] as String?).toString()
    }

    /**
     * Requires a local configuration. Items without DRM get the shared UNSUPPORTED manager.
     * Otherwise, under the lock in first, the manager cached in third is rebuilt only when the DRM
     * configuration differs from the one in second, so equal configurations share one manager.
     */
    fun getDrmSessionManager(mediaItem: MediaItem): DrmSessionManager {
        val localConfiguration = mediaItem.localConfiguration!!
        val drmConfiguration = localConfiguration.drmConfiguration
        if (drmConfiguration == null) {
            return DrmSessionManager.UNSUPPORTED
        }
        val manager = synchronized(first!!) {
            // Rebuild only when the configuration changes.
            if (drmConfiguration != second as DrmConfiguration?) {
                second = drmConfiguration
                third = createDrmSessionManager(drmConfiguration)
            }
            third as DefaultDrmSessionManager
        }
        return manager
    }

    fun getCanvas(): Canvas {
        return (third as CanvasDrawScope).drawParams.canvas
    }

    fun getDensity(): Density {
        return (third as CanvasDrawScope).drawParams.density
    }

    /**
     * Index of the first visible item minus the beyond-bounds count, clamped at 0, or -1 when
     * nothing is visible. First visible 2 with 3 beyond bounds gives -1, which is clamped to 0.
     * The arithmetic is done in Long.
     */
    fun getStartIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val index = (ListExtensions.first(getLayoutInfo().visibleItems) as ItemInfo).index.toLong() -
            getLayoutInfo().beyondBoundsItemCount
        return (if (index < 0L) 0L else index).toInt()
    }

    fun hasVisibleItems(): Boolean {
        return !getLayoutInfo().visibleItems.isEmpty()
    }

    /**
     * Index of the last visible item plus the beyond-bounds count, capped at itemCount - 1, or -1
     * when nothing is visible. Last visible 8, 2 beyond bounds and 10 items give 10, which is
     * capped to 9.
     */
    fun getEndIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1
        }
        val index = (ListExtensions.last(getLayoutInfo().visibleItems) as ItemInfo).index.toLong() +
            getLayoutInfo().beyondBoundsItemCount
        val maxIndex = getItemCount() - 1L
        return (if (index > maxIndex) maxIndex else index).toInt()
    }

    fun getLayoutDirection(): LayoutDirection {
        return (third as CanvasDrawScope).drawParams.layoutDirection
    }

    /**
     * Throws until a LayoutInfo has been stored in second, so every layout method here needs that
     * slot filled first.
     */
    fun getLayoutInfo(): LayoutInfo {
        val info = second as LayoutInfo?
        if (info == null) {
            throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
        }
        return info
    }

    /**
     * Absolute gap between the viewport end and the last item offset plus item spacing and
     * after-content padding. Offset 900, spacing 8, padding 16 and viewport end 1000 give |924 -
     * 1000| = 76. It is 0 when nothing is visible.
     */
    fun getEndDistance(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return 0
        }
        return Math.abs(
            (ListExtensions.last(getLayoutInfo().visibleItems) as ItemInfo).offset +
                getLayoutInfo().mainAxisItemSpacing + getLayoutInfo().afterContentPadding -
                getLayoutInfo().viewportEndOffset
        )
    }

    /**
     * Counts only how far the first item starts before the viewport start. Offset -30 with start 0
     * gives 30, while offset 10 gives 0, because positive distances are replaced by 0.
     */
    fun getStartDistance(): Int {
        val empty = getLayoutInfo().visibleItems.isEmpty()
        if (empty) {
            return 0
        }
        val distance = (ListExtensions.first(getLayoutInfo().visibleItems) as ItemInfo).offset +
            -getLayoutInfo().viewportStartOffset
        return Math.abs(if (distance <= 0) distance else 0)
    }

    fun getSize(): Long {
        return (third as CanvasDrawScope).drawParams.size
    }

    /**
     * Asks the provider in first each time and narrows its Number result to Int.
     */
    fun getItemCount(): Int {
        return ((first as ItemCountProvider).invoke() as Number).toInt()
    }

    /**
     * third is a one-line lookahead, so repeated calls do not consume input. Queued lines are
     * taken as they are, with no trimming or blank skipping. Lines from the reader are trimmed and
     * blank ones skipped. At end of stream it returns false and third stays null.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val deque = second as ArrayDeque<*>
        if (third as String? == null) {
            if (!deque.isEmpty()) {
                val line = deque.poll() as String
                third = line
                return true
            }
            // Skip blank lines.
            var line: String
            do {
                val rawLine = (first as BufferedReader).readLine()
                third = rawLine
                if (rawLine == null) {
                    return false
                }
                line = rawLine.trim { it <= ' ' }
                third = line
            } while (line.isEmpty())
        }
        return true
    }

    @Throws(IOException::class)
    fun nextLine(): String? {
        // Uses hasNextLine to fill the lookahead and throws NoSuchElementException once both
        // sources are exhausted.
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        // Clearing the lookahead makes the next call advance to a new line.
        val line = third as String?
        third = null
        return line
    }

    /**
     * Removes the allocation's owner from the map and decrements that player's count under the
     * lock of its loading state. Nothing else happens when the load control has no state for that
     * player.
     */
    fun untrackAllocation(allocation: Allocation?) {
        val playerId = (second as HashMap<Any?, Any?>).remove(allocation) as PlayerId
        val state = (third as PlayerLoadControl).loadingStates[playerId] as PlayerLoadingState?
        if (state != null) {
            synchronized(state) {
                state.allocationCount--
            }
            return
        }
    }

    /**
     * The controller is told about the codec only if the set really held it.
     */
    fun removeMediaCodec(codec: MediaCodec) {
        if ((first as HashSet<Any?>).remove(codec)) {
            val controller = third as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    /**
     * Closes any previous controller before creating one for the new session. It then re-adds
     * every tracked codec and removes those the new controller refuses, so the set keeps only
     * codecs attached to the current controller.
     */
    fun startLoudnessControl(sessionId: Int) {
        val controller = third as LoudnessCodecController?
        if (controller != null) {
            controller.close()
            third = null
        }
        val newController: LoudnessCodecController =
            ApiHelper.createLoudnessController(sessionId, LoudnessListener(this))
        third = newController
        val iterator = (first as HashSet<*>).iterator()
        while (iterator.hasNext()) {
            if (!newController.addMediaCodec(iterator.next() as MediaCodec)) {
                iterator.remove()
            }
        }
    }

    fun setCanvas(canvas: Canvas?) {
        (third as CanvasDrawScope).drawParams.canvas = canvas
    }

    /**
     * Clears the snapshot and replaces the whole map while holding the properties object's lock.
     * Old entries are therefore dropped, not merged with the new ones.
     */
    fun setRequestProperties(map: Map<*, *>) {
        val properties = first as RequestProperties
        synchronized(properties) {
            properties.snapshot = null
            (properties.properties as HashMap<Any?, Any?>).clear()
            (properties.properties as HashMap<Any?, Any?>).putAll(map)
        }
    }

    fun setDensity(density: Density?) {
        (third as CanvasDrawScope).drawParams.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection?) {
        (third as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (third as CanvasDrawScope).drawParams.size = size
    }

    /**
     * Marks a Poolable as released and resets the instance before it goes back to the pool. The
     * return value is whatever the pool's release reports.
     */
    override fun release(o: Any?): Boolean {
        if (o is Poolable) {
            o.getVerifier().isReleased = true
        }
        (second as Resetter).reset(o)
        return (third as SimplePool).release(o)
    }

    /**
     * Runs only when no dialog is showing. It needs a current activity that is not finishing and
     * creates the root view on demand. If the view still cannot be created, nothing is shown.
     */
    override fun show() {
        val dialog = third as com.facebook.react.devsupport.l?
        if (if (dialog != null) !dialog.isShowing else true) {
            val activity = (first as DevSupportHost).getCurrentActivity()
            if (activity == null || activity.isFinishing) {
                Logger.error(
                    "ReactNative",
                    "Unable to launch logbox because react activity is not available, here is the error that logbox would've displayed: "
                )
                return
            }
            if (!isContentViewReady()) {
                createContentView("LogBox")
            }
            if (isContentViewReady()) {
                val newDialog = com.facebook.react.devsupport.l(activity, second as View?)
                third = newDialog
                // Back-press cancels the dialog but touches outside it do not; the cancel listener
                // is bound to this holder.
                newDialog.setCancelable(true)
                newDialog.setCanceledOnTouchOutside(false)
                newDialog.setOnCancelListener(com.facebook.react.devsupport.m(this))
                newDialog.show()
                return
            }
        }
    }

    /**
     * Puts the loaded view in the placeholder's position in the parent and reuses the
     * placeholder's layout params, so it lays out the same way. It throws if the placeholder has
     * none. The view is then made visible (0) and attached through the host's binder.
     */
    override fun onSuccess(o: Any?) {
        val view = o as View
        val group = second as ViewGroup
        val placeholder = first as View
        val layoutParams = placeholder.layoutParams
            ?: throw IllegalStateException("The media route button placeholder missing layout params.")
        view.id = 2131362046
        view.layoutParams = layoutParams
        val index = group.indexOfChild(placeholder)
        group.removeView(placeholder)
        group.addView(view, index)
        view.visibility = 0
        (third as RouteButtonHost).binder.attachView(view, true)
    }

    /**
     * Uses Util.binarySearchCeil on the sorted times in third and returns -1 when the found index
     * is past the last event.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = third as LongArray
        val index = Util.binarySearchCeil(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Must run before consume: it stores the timestamp adjuster, creates the track output and
     * publishes the current Format to it.
     */
    override fun initialize(
        timestampAdjuster: TimestampAdjuster?,
        extractorOutput: ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
        second = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.checkInitialized()
        val output = extractorOutput.track(idGenerator.trackId, 5)
        third = output
        output.format(first as Format?)
    }

    override fun isContentViewReady(): Boolean {
        return second as View? != null
    }

    /**
     * Takes the timestamp from the last unadjusted time plus the offset, or from the first sample
     * timestamp when no last time is recorded. If either that timestamp or the offset equals the
     * compared constant, the payload is dropped.
     */
    override fun consume(data: ParsableByteArray) {
        val adjuster = second as TimestampAdjuster
        val deviceInfo = Util.deviceInfo
        val adjustedTimeUs = synchronized(adjuster) {
            val lastTimeUs = adjuster.lastUnadjustedTimestampUs
            if (lastTimeUs != -9223372036854775807L) lastTimeUs + adjuster.timestampOffsetUs
            else adjuster.getFirstSampleTimestampUs()
        }
        val offsetAdjuster = second as TimestampAdjuster
        val offsetUs = synchronized(offsetAdjuster) {
            offsetAdjuster.timestampOffsetUs
        }
        if (adjustedTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = first as Format
            // A changed offset produces a new Format, which is sent to the track before the sample
            // so that the sample uses it. first keeps the latest Format for the next comparison.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val updatedFormat = Format(builder)
                first = updatedFormat
                (third as TrackOutput).format(updatedFormat)
            }
            // All remaining bytes are written as a single sample at the adjusted timestamp.
            val size = data.bytesLeft()
            (third as TrackOutput).sampleData(size, data)
            (third as TrackOutput).sampleMetadata(adjustedTimeUs, 1, size, 0, null)
        }
    }

    /**
     * Returns the memory to the shared allocator first, then removes the ownership record and
     * lowers the player's count.
     */
    @Synchronized
    override fun releaseAllocation(allocation: Allocation) {
        (third as PlayerLoadControl).allocator.releaseAllocation(allocation)
        untrackAllocation(allocation)
    }

    /**
     * Hides the placeholder view (visibility 8) when loading the view fails.
     */
    override fun onFailure(e: Throwable) {
        (first as View).visibility = 8
    }

    /**
     * Rejects indices outside 0 until the number of event times.
     */
    override fun getEventTime(index: Int): Long {
        val times = third as LongArray
        Preconditions.checkArgument(index >= 0)
        Preconditions.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Registers a cancellation listener and stores the completer in the future so it can complete
     * it later. The returned label is built from the callable's toString.
     */
    override fun attachCompleter(completer: Completer): Any? {
        completer.addCancellationListener(CancelTask(9, this), com.bumptech.glide.e_2.o())
        (third as HandlerScheduledFuture).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    /**
     * A cue is active when start <= timeUs < end, so the end is exclusive. Positioned cues keep
     * list order. At timeUs 1.5 the cues [0,2] and [1,3] are both active, and if neither has a
     * line position they get lines -1 and -2 after sorting.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val cueInfos = first as List<*>
        val cues = ArrayList<Any?>()
        val unpositionedCues = ArrayList<TimedCue>()
        var i = 0
        for (index in 0 until cueInfos.size) {
            val times = second as LongArray
            var timeIndex = index * 2
            if (times[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < times[timeIndex]) {
                    val info = cueInfos[index] as TimedCue
                    val cue = info.cue
                    // A line equal to this constant marks a cue with no line position; such cues
                    // are collected for stacking.
                    if (cue.line == -3.4028235E38f) {
                        unpositionedCues.add(info)
                    } else {
                        cues.add(cue)
                    }
                }
            }
        }
        // Cues without a line position are stacked upwards from the bottom.
        Collections.sort(unpositionedCues, CueComparator(5))
        while (i < unpositionedCues.size) {
            val builder = unpositionedCues[i].cue.buildUpon()
            // The i-th unpositioned cue gets line -(i+1) with line type 1, so each one sits a line
            // above the previous one.
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
            i++
        }
        return cues
    }

    /**
     * Records the requesting player as owner and increments its count. Synchronization keeps the
     * map and the counts consistent with release and releaseNodes.
     */
    @Synchronized
    override fun allocate(): Allocation {
        val allocation = (third as PlayerLoadControl).allocator.allocate()
        (second as HashMap<Any?, Any?>).put(allocation, first as PlayerId?)
        val state = (third as PlayerLoadControl).loadingStates[first as PlayerId?] as PlayerLoadingState?
        if (state != null) {
            synchronized(state) {
                state.allocationCount++
            }
        }
        return allocation
    }

    /**
     * The map is keyed by observer, so adding the same observer again replaces its executor. The
     * first observer triggers an ActiveStateTask with 1 on the shared executor, and later
     * observers each get an ObserverTask on their own executor.
     */
    override fun addObserver(executor: Executor, observer: Observer) {
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            val empty = observers.isEmpty()
            observers.put(observer, executor)
            if (empty) {
                com.bumptech.glide.e_2.H().execute(ActiveStateTask(this, 1))
            } else {
                executor.execute(ObserverTask(0, this, observer))
            }
        }
    }

    /**
     * Reuses a pooled instance when there is one, otherwise asks the factory, logging at verbose
     * level (2) when enabled. Clearing the released flag lets the verifier track the new lease.
     */
    override fun acquire(): Any? {
        var instance = (third as SimplePool).acquire()
        if (instance == null) {
            instance = (first as Factory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance!!.javaClass)
            }
        }
        if (instance is Poolable) {
            instance.getVerifier().isReleased = false
        }
        return instance
    }

    /**
     * Handles only request code 1. When the first result is granted (0) and the host has an
     * activity, it starts the request with first. An empty or denied result shows second in a long
     * toast (1). It returns true whenever the code matched.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        val host = third as PermissionHost?
        if (requestCode != 1) {
            return false
        }
        if (grantResults.size > 0 && grantResults[0] == 0) {
            if (host!!.activity != null) {
                host.startRequest(first as String?)
            }
        } else {
            Toast.makeText(host!!.context, second as String?, 1).show()
        }
        return true
    }

    /**
     * Twice the number of cues, since each cue adds a start and an end.
     */
    override fun getEventTimeCount(): Int {
        return (third as LongArray).size
    }

    /**
     * Does nothing without a view. Otherwise the host destroys the view and second is cleared, so
     * isContentViewReady turns false.
     */
    override fun destroyContentView() {
        val view = second as View?
        if (view != null) {
            (first as DevSupportHost).destroyRootView(view)
            second = null
        }
    }

    /**
     * Releases the whole chain in the shared allocator, then walks it to untrack each allocation.
     * The walk stops at the end of the list or at the first node whose allocation is null.
     */
    @Synchronized
    override fun releaseNodes(node: AllocationNode?) {
        (third as PlayerLoadControl).allocator.releaseNodes(node)
        var current = node
        while (current != null) {
            val allocation = current.allocation as Allocation
            untrackAllocation(allocation)
            current = current.next as AllocationNode?
            if (current != null && current.allocation as Allocation? != null) {
                continue
            }
            current = null
        }
    }

    @Synchronized
    override fun trim() {
        (third as PlayerLoadControl).allocator.trim()
    }

    /**
     * Runs a LoadTask bound to this holder, which reads the bytes, Uri and future slots, as an
     * asynchronous task.
     */
    override fun load(): ResultFuture {
        return AsyncTasks.submit(LoadTask(15, this))
    }

    override fun toString(): String {
        when (kind) {
            // Role 14 prints name{v1, v2}, starting after the sentinel head. Arrays go through
            // deepToString on a one-element wrapper with the outer brackets stripped, so
            // int[]{1,2} prints as [1, 2]. Null values print as null.
            14 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var holder = (second as ValueHolder).next as ValueHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.next as ValueHolder?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Asks the host for a new root view. When the host returns null, an error is logged and
     * isContentViewReady stays false.
     */
    override fun createContentView(appKey: String?) {
        second = (first as DevSupportHost).createRootView()
        if (second == null) {
            Logger.error("ReactNative", "Unable to launch logbox because react was unable to create the root view")
        }
    }

    /**
     * Records the response time, then closes the body through use. An unsuccessful status or any
     * exception is reported as a fetch failure. A Content-Range other than the full
     * 0..Int.MAX_VALUE is stored with flag 8. A negative content length becomes 0 before the
     * stream is handed on.
     */
    override fun onResponse(call: RealCall, response: Response) {
        val callback = third as com.facebook.imagepipeline.producers.N_2
        val fetcher = second as OkHttpFetcher
        val fetchState = first as FetchState
        fetchState.responseTime = SystemClock.elapsedRealtime()
        val body = response.body
        if (body != null) {
            body.use {
                try {
                    if (!response.isSuccessful()) {
                        val message = "Unexpected HTTP code $response"
                        OkHttpFetcher.onFetchFailure(fetcher, call, IOException(message, ErrorCause(7)), callback)
                    } else {
                        val headerPattern = BytesRange.headerPattern
                        val contentRange = response.headers.get("Content-Range")
                        val range = RangeParser.parse(contentRange)
                        if (range != null && (range.from != 0 || range.to != Int.MAX_VALUE)) {
                            fetchState.range = range
                            fetchState.responseFlags = 8
                        }
                        val length = if (body.contentLength() < 0L) 0 else body.contentLength().toInt()
                        callback.c(body.byteStream(), length)
                    }
                } catch (e: Exception) {
                    OkHttpFetcher.onFetchFailure(fetcher, call, e, callback)
                }
            }
            return
        }
        // A response without a body is reported as a failure with the same error cause.
        val message = "Response body null: $response"
        OkHttpFetcher.onFetchFailure(fetcher, call, IOException(message, ErrorCause(7)), callback)
    }

    /**
     * Transport errors go straight to the fetcher's failure path with the same callback.
     */
    override fun onFailure(call: RealCall, e: IOException) {
        OkHttpFetcher.onFetchFailure(
            second as OkHttpFetcher,
            call,
            e,
            third as com.facebook.imagepipeline.producers.N_2
        )
    }

    /**
     * Every call builds a fresh data source from the call factory, the String in third and the
     * shared request properties.
     */
    override fun createDataSource(): DataSource {
        return OkHttpDataSource(second as CallFactory?, third as String?, first as RequestProperties?)
    }

    /**
     * Removing the last observer triggers an ActiveStateTask with 0. Removing an observer that is
     * not present still runs that check.
     */
    override fun removeObserver(observer: Observer) {
        val observers = second as HashMap<Any?, Any?>
        synchronized(observers) {
            observers.remove(observer)
            if (observers.isEmpty()) {
                com.bumptech.glide.e_2.H().execute(ActiveStateTask(this, 0))
            }
        }
    }

    /**
     * Bitmap drawables are wrapped in a BitmapResource from the pool and passed to the bitmap
     * transcoder. GIF drawables hand the original resource to the drawable transcoder. Any other
     * drawable gives null.
     */
    override fun transcode(resource: Resource, options: Options): Resource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = second as BitmapTranscoder
            val bitmap = drawable.bitmap
            return bitmapTranscoder.transcode(BitmapResource.obtain(first as BitmapPool?, bitmap), options)
        }
        if (drawable is GifDrawable) {
            return (third as DrawableTranscoder).transcode(resource, options)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun createDrmSessionManager(configuration: DrmConfiguration): DefaultDrmSessionManager {
            val sourceFactory = SourceFactory(5)
            val licenseUri = configuration.licenseUri
            val callback = LicenseCallback(licenseUri?.toString(), configuration.forceDefaultLicenseUri, sourceFactory)
            val headers = configuration.headers
            // The headers' entry set is built once and cached on the headers object for later
            // calls.
            var entries = headers.entrySetCache
            if (entries == null) {
                entries = headers.createEntrySet()
                headers.entrySetCache = entries
            }
            val iterator = entries.entryIterator()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                val properties = callback.requestProperties as HashMap<Any?, Any?>
                synchronized(properties) {
                    properties.put(key, value)
                }
            }
            val sessionOptions = HashMap<Any?, Any?>()
            val defaultUuid = MediaConstants.UUID_NIL
            val policy = LoadErrorPolicy(19)
            val scheme = configuration.scheme!!
            val multiSession = configuration.multiSession
            val playClearContent = configuration.playClearContent
            val trackTypes = IntArrays.toArray(configuration.sessionForClearTypes)
            for (trackType in trackTypes) {
                var supported = true
                if (trackType != 2 && trackType != 1) {
                    supported = false
                }
                Preconditions.checkArgument(supported)
            }
            // A copy of the track types is passed, so the array checked above cannot change inside
            // the manager.
            val trackTypesCopy = trackTypes.clone()
            val manager = DefaultDrmSessionManager(
                scheme,
                callback,
                sessionOptions,
                multiSession,
                trackTypesCopy,
                playClearContent,
                policy
            )
            val keySetId = configuration.keySetId
            val keySetIdCopy = if (keySetId != null) Arrays.copyOf(keySetId, keySetId.size) else null
            // The offline key set id is assigned only while the manager has no sessions;
            // checkState throws otherwise.
            Preconditions.checkState(manager.sessions.isEmpty())
            manager.offlineKeySetId = keySetIdCopy
            return manager
        }
    }
}
