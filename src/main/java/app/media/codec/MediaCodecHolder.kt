/*
 * Packs many unrelated roles into one open class. Each constructor sets an integer kind and fills
 * the two untyped fields, codec and secondaryField, with that role's objects, and every method
 * casts those fields to the types its role needs. The roles include a MediaCodec adapter that
 * forwards buffer calls and registers the codec with a loudness controller, a WebVTT parser, a
 * transport-stream section reader, an undo-history merger, a text change list, RecyclerView layout
 * bookkeeping with a span array, a saved-state registry helper, and memoizing wrappers over caches
 * and bitmap loaders. Only reset, flush and toString branch on kind; every other method assumes
 * the matching constructor was used and fails at its first cast otherwise. Only the two bucket
 * methods and the provider loop of saveState take a lock.
 */
package app.media.codec

import app.dispatch.TaggedHolder

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.lifecycle.T_2
import androidx.lifecycle.o_2

import com.bumptech.glide.e_2
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.W_2
import com.facebook.react.uimanager.Y_2
import com.facebook.react.uimanager.Z
import com.facebook.react.uimanager.k0_2
import com.facebook.react.uimanager.z_2

import come.ence.world.MainActivity

import asciitext.Ascii
import assertions.Checks
import bitmaploaders.DelegateBitmapLoader
import cachekeys.CacheKey
import callbacks.ResultCallback
import codecadapter.FrameRenderedForwarder
import codecadapter.MediaCodecAdapter
import crypto.CryptoInfo
import cueoutput.CueOutputs
import decoders.DecoderEntry
import diskstorage.DiskStorage
import diskstorage.StorageEntry
import executors.SerialExecutor
import extractors.ExtractorOutput
import filetree.FileTreeVisitor
import fontcallbacks.CallbackHandle
import fonttasks.FailureTask
import futures.ResultFuture
import futures.TaggedTask
import holders.ValueHolder
import itemanim.ItemHolderInfo
import ktxhelpers.KtxHelpers
import lazyvalues.LazyValue
import listutil.ListOps
import locks.SyncLock
import logging.CameraLogger
import flog.FrameworkLogger
import mapping.ValueFunction
import mediacommon.MediaMetadata
import mediacommon.ParserException
import mediacommon.SavedStateRegistryImpl
import mediautil.BitmapLoader
import mediautil.ColorParser
import mediautil.MediaLog
import mediautil.ParsableBitArray
import mediautil.ParsableByteArray
import mediautil.ResultConsumer
import mediautil.TimestampAdjuster
import memcache.CacheStatsTracker
import memcache.MemoryCache
import misc.ProgramMapReader
import misc.StringJoins
import modulesets.ModuleSet
import nullability.AnnotationStateLookup
import permissions.CallerIdentity
import platformmodules.PlatformModule
import platformproviders.PlatformProvider
import predicates.KeyPredicate
import reactpackages.ModulePackage
import reactpackages.PendingAction
import recycler.FullSpanItem
import recycler.InfoRecord
import recycler.ViewHolder
import references.SharedReference
import registryviews.RegistryView
import savedstate.SavedStateProvider
import savedstate.SavedStateRegistryOwner
import selection.SelectionCandidate
import snapshots.SnapshotOps
import snapshotstate.MutableStateValue
import snapshotstate.StateFactory
import storagemanager.LockBasedStorage
import subtitles.OutputOptions
import subtitles.SubtitleParser
import surfaces.OutConfig
import surfaces.SurfaceOutput
import surfaces.SurfaceProcessor
import targetnames.TargetNames
import textchanges.Change
import tasks.CancellableTask
import tsreader.SectionPayloadReader
import tsreader.SectionReader
import tsreader.TrackIdGenerator
import tsreader.TsExtractor
import typefaces.TypefaceResult
import undo.DeletionType
import undo.EditType
import undo.UndoManager
import undo.UndoOperation
import arraycollections.ContainerHelpers
import arraycollections.LongSparseArray
import arraycollections.SimpleArrayMap
import suppliers.ResultSource
import suppliers.ResultSupplier
import suppliers.SuppliedResult
import vectors.MutableVector
import videoplayback.FrameRenderedListener
import playback.sync.TaskRunner
import activities.ActivityHolder
import webvtt.WebvttCssParser
import webvtt.WebvttCssStyle
import webvtt.WebvttCueInfo
import webvtt.WebvttCueParser
import webvtt.WebvttHeader

import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * One implementation shared by several roles; [kind] tells which role an instance plays,
 * and [codec] and [secondaryField] hold that role's state.
 */
open class MediaCodecHolder : SubtitleParser, SectionPayloadReader, ValueFunction, ResultCallback, BitmapLoader,
    CancellableTask, W_2, MediaCodecAdapter, MemoryCache, ResultSupplier, FileTreeVisitor, ActivityHolder {

    /**
     * Exposes codec as the activity. It holds a MainActivity only for instances built by the
     * MainActivity constructor; otherwise it returns whatever codec holds.
     */
    override val activity: Any?
        get() = codec

    /**
     * Role selector, fixed at construction. Only reset, flush and toString read it; every other
     * method trusts that the two fields already hold its role's types.
     */
    @JvmField
    val kind: Int

    /**
     * Primary state of the role, such as a MediaCodec, a layout map, a span IntArray, a registry
     * or a delegate. It is mutable because ensureSize replaces the span array and kind 0 reset
     * clears it.
     */
    @JvmField
    var codec: Any? = null

    /**
     * Secondary state of the role, such as a loudness holder, a stats tracker, a pending undo
     * operation or the one-entry memo of the bitmap-loader methods, which rewrite it on each miss.
     * It is null when the constructor gives none.
     */
    @JvmField
    var secondaryField: Any? = null

    /**
     * Leaves secondaryField null. Roles whose methods accept a null secondaryField, such as the
     * bitmap-loader memo and the span array's full-span list, can start here.
     */
    constructor(kind: Int, codec: Any?) {
        this.kind = kind
        this.codec = codec
    }

    constructor(kind: Int, codec: Any?, secondaryField: Any?) {
        this.kind = kind
        this.codec = codec
        this.secondaryField = secondaryField
    }

    // Same as the three-argument form, but with the two values given in swapped order.
    constructor(kind: Int, secondaryField: Any?, codec: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondaryField = secondaryField
        this.codec = codec
    }

    /**
     * Sets only kind and leaves both fields null. ensureSize creates the span array on its first
     * call, and reset and removeRange skip a null array.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Default containers are chosen by kind. Kind 2 gets only a map. Kind 3 gets the WebVTT
        // buffer and CSS parser read by parse. Kind 22 gets the layout map and changed-holder
        // array. Kind 28 gets the queue used by runWhenReady. Every other kind gets the bucket
        // list and map used by getOrCreateListFor and findAssignableTypes.
        when (kind) {
            2 -> secondaryField = HashMap<Any?, Any?>()
            3 -> {
                codec = ParsableByteArray()
                secondaryField = WebvttCssParser()
            }
            22 -> {
                codec = SimpleArrayMap(0)
                secondaryField = LongSparseArray(null)
            }
            28 -> codec = LinkedList<Any?>()
            else -> {
                codec = ArrayList<Any?>()
                secondaryField = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 24: keeps the registry in codec for performRestore and saveState, and a RegistryView
     * over the same registry in secondaryField.
     */
    constructor(registry: SavedStateRegistryImpl) {
        this.kind = 24
        this.codec = registry
        this.secondaryField = RegistryView(24, registry)
    }

    /**
     * Kind 7: codec holds the name that flush passes on, and secondaryField collects the "name:
     * value" lines appended by addHeader.
     */
    constructor(name: String) {
        this.kind = 7
        this.codec = name
        this.secondaryField = ArrayList<Any?>()
    }

    /**
     * Kind 19: codec is the change list read by toString and clearChanges, and secondaryField is
     * the list that updateChangeRange appends to. Both start empty over a 16-slot array.
     */
    constructor(source: MediaCodecHolder?) {
        this.kind = 19
        codec = MutableVector(0, arrayOfNulls<Change>(16))
        secondaryField = MutableVector(0, arrayOfNulls<Change>(16))
        // Only the source's codec list is copied, and each entry becomes a new Change with the
        // same four bounds, so later edits here leave the source's entries untouched. The source's
        // secondaryField is not carried over.
        if (source != null) {
            val sourceChanges = source.codec as MutableVector?
            if (sourceChanges != null) {
                val content = sourceChanges.content
                val size = sourceChanges.size
                for (i in 0 until size) {
                    val change = content[i] as Change
                    (codec as MutableVector).add(
                        Change(change.preStart, change.preEnd, change.originalStart, change.originalEnd)
                    )
                }
            }
        }
    }

    /**
     * Kind 17: codec is the undo manager whose stacks flush updates. secondaryField is snapshot
     * state holding the pending, not yet committed operation that mergeEdit grows.
     */
    constructor(operation: UndoOperation?, undoManager: UndoManager) {
        this.kind = 17
        this.codec = undoManager
        this.secondaryField = StateFactory.mutableStateOf(operation)
    }

    /**
     * Kind 23: codec is the activity, and secondaryField is a LazyValue built over a TaskRunner
     * that receives this holder. attachRootView, getRootGroup and detachFromParent read the
     * ViewGroup it yields.
     */
    constructor(activity: MainActivity) {
        this.kind = 23
        this.codec = activity
        this.secondaryField = KtxHelpers.lazyOf(TaskRunner(21, this))
    }

    /**
     * Kind 15: wraps a MediaCodec. release reads the same loudnessHolder back from secondaryField
     * to unregister the codec.
     */
    constructor(mediaCodec: MediaCodec, loudnessHolder: ValueHolder?) {
        this.kind = 15
        this.codec = mediaCodec
        this.secondaryField = loudnessHolder
        // Registration happens only on API 35 and later, and only with a holder. A null controller
        // still records the codec in the holder's set, while a controller that refuses the codec
        // leaves the set unchanged. checkState receives false when the codec is already in the
        // set.
        if (Build.VERSION.SDK_INT >= 35 && loudnessHolder != null) {
            val controller = loudnessHolder.third as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(mediaCodec)) {
                Checks.checkState((loudnessHolder.first as HashSet<Any?>).add(mediaCodec))
            }
        }
    }

    /**
     * Kind 12: secondaryField is the memoized function that LockBasedStorage creates from an
     * AnnotationStateLookup given this holder, and codec is the annotations map.
     */
    constructor(annotations: Map<*, *>) {
        this.kind = 12
        this.codec = annotations
        this.secondaryField = LockBasedStorage("Java nullability annotation states")
            .createMemoizedFunction(AnnotationStateLookup(19, this))
    }

    /**
     * Kind 14: secondaryField is what Z.c returns for the manager's class. A0 reads it as a Y_2
     * whose map a finds a setter by prop name.
     */
    constructor(viewManager: ViewManager<*, *>) {
        this.kind = 14
        this.codec = viewManager
        this.secondaryField = Z.c(viewManager.javaClass)
    }

    /**
     * Kind 26: addCachedFile fills the list in codec with entries resolved through the storage in
     * secondaryField.
     */
    constructor(storage: DiskStorage) {
        this.kind = 26
        this.secondaryField = storage
        this.codec = ArrayList<Any?>()
    }

    /**
     * Kind 5: codec is a 4-byte scratch bit array that parsePacket refills for each program entry.
     * secondaryField is the extractor whose readers it updates.
     */
    constructor(extractor: TsExtractor) {
        this.kind = 5
        this.secondaryField = extractor
        this.codec = ParsableBitArray(ByteArray(4), 4)
    }

    /**
     * Wraps the listener in a FrameRenderedForwarder built with this adapter before handing it to
     * the codec, so the callback arrives on handler.
     */
    override fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler) {
        (codec as MediaCodec).setOnFrameRenderedListener(FrameRenderedForwarder(this, listener, 1), handler)
    }

    /**
     * Sets one React prop on view through the cached setter for propName. A name with no setter is
     * ignored without error.
     */
    override fun A0(view: View, propName: String, value: Any?) {
        val settersCache = secondaryField as Y_2
        val viewManager = codec as ViewManager<*, *>
        // Each k0_2 setter carries the prop name a, an optional index d, a converter a(value,
        // context), and c, whose invoke is called with the view manager and the argument array.
        val setter = settersCache.a.get(propName) as k0_2?
        if (setter != null) {
            val name = setter.a
            val index = setter.d
            try {
                val args: Array<Any?>
                // Without an index the call receives (view, value) in the 2-slot array from
                // k0_2.e. With an index it receives (view, index, value) in the 3-slot array from
                // k0_2.f.
                if (index == null) {
                    args = k0_2.e.get() as Array<Any?>
                    args[0] = view
                    args[1] = setter.a(value, view.context)
                } else {
                    args = k0_2.f.get() as Array<Any?>
                    args[0] = view
                    args[1] = index
                    args[2] = setter.a(value, view.context)
                }
                setter.c.invoke(viewManager, *args)
                // The argument arrays come from the shared holders k0_2.e and k0_2.f. They are
                // nulled after the call so they do not keep the view and value reachable until the
                // next prop update.
                Arrays.fill(args, null)
                return
            } catch (e: Throwable) {
                // Any failure, including one thrown by the value converter, is logged and rethrown
                // with the prop name and the manager name, so the caller sees which prop and which
                // manager failed.
                FrameworkLogger.warn(ViewManager::class.java, "Error while updating prop $name", e)
                throw JSApplicationIllegalArgumentException(
                    T_2.o("Error while updating property '", name, "' of a view managed by: ")
                        .append(viewManager.name).toString(),
                    e
                )
            }
        }
    }

    override fun getInputBuffer(index: Int): ByteBuffer? = (codec as MediaCodec).getInputBuffer(index)

    /**
     * Commands are ignored; this role only applies props.
     */
    override fun D(view: View, commandName: String, args: ReadableArray) {}

    override fun setOutputSurface(surface: Surface) {
        (codec as MediaCodec).setOutputSurface(surface)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? = (codec as MediaCodec).getOutputBuffer(index)

    override fun onFileCreated(file: File) {}

    override fun onFileDeleted(file: File) {}

    override fun subscribeToVendorParameters(names: ArrayList<String>) {
        (codec as MediaCodec).subscribeToVendorParameters(names)
    }

    override fun unsubscribeFromVendorParameters(names: ArrayList<String>) {
        (codec as MediaCodec).unsubscribeFromVendorParameters(names)
    }

    override fun getCueReplacementBehavior(): Int = 1

    /**
     * Stores info as the post-layout info of holder, taking a pooled InfoRecord the first time the
     * holder is seen. Bit 8 marks postInfo as set, and popFromLayoutStep consumes it when called
     * with flag 8.
     */
    fun addToPostLayout(holder: ViewHolder, info: ItemHolderInfo) {
        val layoutMap = codec as SimpleArrayMap
        var record = layoutMap.get(holder) as InfoRecord?
        if (record == null) {
            record = InfoRecord.obtain()
            layoutMap.put(holder, record)
        }
        record.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Appends a change to the list in secondaryField. The change is either new or mergeTarget
     * widened to cover preStart..preEnd, and its preEnd is then pushed right by postDelta.
     */
    fun updateChangeRange(
        mergeTarget: Change?,
        preStart: Int,
        preEnd: Int,
        postDelta: Int
    ) {
        val changeList = secondaryField as MutableVector
        val count = changeList.size
        // startDelta is how far the last recorded change had shifted positions, that is, its
        // preEnd minus its originalEnd. With no changes it is 0, so pre and original coordinates
        // coincide.
        val startDelta = if (count == 0) {
            0
        } else {
            val last = changeList.content[count - 1] as Change
            last.preEnd - last.originalEnd
        }
        val range: Change
        // A new change maps back to original coordinates by subtracting startDelta. Example: a
        // last change with preEnd 10 and originalEnd 7 gives startDelta 3; then preStart 15,
        // preEnd 18 and postDelta 2 give Change(15, 20, 12, 15).
        if (mergeTarget == null) {
            val originalStart = preStart - startDelta
            range = Change(preStart, preEnd + postDelta, originalStart, preEnd - preStart + originalStart)
        } else {
            range = mergeTarget
            // When a merged range grows to the left, its originalStart moves left by the same
            // amount as its preStart.
            if (range.preStart > preStart) {
                range.originalStart -= range.preStart - preStart
                range.preStart = preStart
            }
            // Growing right keeps the merged range's existing offset between preEnd and
            // originalEnd. Example: pre (5,9) with original (5,7) has offset 2; preEnd 12 turns it
            // into pre (5,12) with original (5,10), before postDelta is added.
            val oldEnd = range.preEnd
            if (preEnd > oldEnd) {
                val oldSpan = oldEnd - range.originalEnd
                range.preEnd = preEnd
                range.originalEnd = preEnd - oldSpan
            }
            range.preEnd += postDelta
        }
        changeList.add(range)
    }

    /**
     * Appends "name: value" using value.toString(); a null name prints as "null". Returns this so
     * calls can be chained.
     */
    fun addHeader(name: String?, value: Any): MediaCodecHolder {
        val text = value.toString()
        (secondaryField as ArrayList<String>).add("$name: $text")
        return this
    }

    fun reset() {
        // Kind 0 drops both fields. Every other kind treats codec as the span array: it fills the
        // array with -1, keeps its length, drops the full-span list, and skips a null array.
        when (kind) {
            0 -> {
                this.codec = null
                this.secondaryField = null
            }
            else -> {
                (codec as IntArray?)?.fill(-1)
                this.secondaryField = null
            }
        }
    }

    fun clearChanges() {
        (codec as MutableVector).clear()
    }

    /**
     * Adds the group from the LazyValue to the root view of the activity's content view; nothing
     * happens if that root is not a ViewGroup. ViewGroup.addView throws if the group already has a
     * parent, so detachFromParent must run before attaching again.
     */
    fun attachRootView() {
        val rootView = ((codec as MainActivity).findViewById<View>(android.R.id.content) as ViewGroup).rootView
        (rootView as? ViewGroup)?.addView((secondaryField as LazyValue).value as ViewGroup)
    }

    /** Grows the span array so that [position] is a valid index; new slots hold -1. */
    fun ensureSize(position: Int) {
        // The first allocation has max(position, 10) + 1 slots: position 3 gives 11, and position
        // 25 gives 26. Later growth doubles until position fits: length 11 with position 30 goes
        // to 22, then 44. Old entries are copied and new slots are set to -1.
        val map = codec as IntArray?
        if (map == null) {
            val newMap = IntArray(Math.max(position, 10) + 1)
            codec = newMap
            Arrays.fill(newMap, -1)
            return
        }
        if (position >= map.size) {
            var newSize = map.size
            while (newSize <= position) {
                newSize *= 2
            }
            val newMap = IntArray(newSize)
            codec = newMap
            System.arraycopy(map, 0, newMap, 0, map.size)
            Arrays.fill(newMap, map.size, newMap.size, -1)
        }
    }

    /** Runs [action] right away if a value is present, otherwise queues it. */
    fun runWhenReady(action: PendingAction) {
        // Needs the LinkedList codec of kind 28. A present value goes straight to the action, so
        // actions wait in the queue only while secondaryField is null.
        val value = secondaryField
        if (value != null) {
            action.apply(value)
            return
        }
        (codec as LinkedList<Any?>).add(action)
    }

    /**
     * Builds the module set in two passes over the package list in codec. The first pass creates
     * each package's modules in list order and gathers packages that are also PlatformProvider
     * into one PlatformModule, which is appended after all other modules.
     */
    fun buildModules(context: ReactApplicationContext): ModuleSet {
        val modules = ArrayList<Any?>()
        val xrPlatformImpl = PlatformModule()
        xrPlatformImpl.providers = ArrayList<Any?>()
        val packages = codec as List<ModulePackage>
        for (provider in packages) {
            modules.addAll(provider.createModules(context))
            if (provider is PlatformProvider) {
                xrPlatformImpl.providers.add(provider)
            }
        }

        modules.add(xrPlatformImpl)

        val cxxModules = ArrayList<Any?>()
        // The second pass calls prepare on each package, in the same order, only after every
        // package has created its modules.
        for (provider in packages) {
            provider.prepare()

            cxxModules.addAll(Collections.EMPTY_LIST)
        }

        return ModuleSet(modules, cxxModules)
    }

    /**
     * Both bucket methods lock this holder, so registration and lookup see the bucket list and the
     * map in step.
     */
    @Synchronized
    fun getOrCreateListFor(bucket: String?): MutableList<Any?> {
        val buckets = codec as ArrayList<String?>
        // A bucket name is remembered once, on first use, and in order; null is a valid bucket.
        // The contains check is a linear scan.
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = secondaryField as HashMap<String?, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList<Any?>()
            entries[bucket] = list
        }
        return list
    }

    /**
     * Walks buckets in registration order and collects, without duplicates, each resourceClass
     * whose entry's dataClass is superClass or a supertype of it and whose resourceClass is
     * targetClass or a subtype of it. Example: dataClass InputStream matches superClass
     * FileInputStream. Lists filled through getOrCreateListFor must hold DecoderEntry for the cast
     * below.
     */
    @Synchronized
    fun findAssignableTypes(
        superClass: Class<*>,
        targetClass: Class<*>
    ): ArrayList<Any?> {
        val result = ArrayList<Any?>()

        for (bucket in codec as ArrayList<String?>) {
            val typeInfoList =
                (secondaryField as HashMap<String?, List<DecoderEntry>>)[bucket] ?: continue

            for (info in typeInfoList) {
                if (info.dataClass.isAssignableFrom(superClass) &&
                    targetClass.isAssignableFrom(info.resourceClass) &&
                    !result.contains(info.resourceClass)
                ) {
                    result.add(info.resourceClass)
                }
            }
        }

        return result
    }

    fun getRootGroup(): ViewGroup = (secondaryField as LazyValue).value as ViewGroup

    /**
     * With a negative pid, the check asks the PackageManager about packageName as a whole.
     * Otherwise it asks Context.checkPermission for the given pid and uid.
     */
    fun hasPermission(caller: CallerIdentity, permission: String): Boolean {
        val context = codec as Context
        val pid = caller.pid
        return if (pid < 0) {
            context.packageManager.checkPermission(permission, caller.packageName) == PackageManager.PERMISSION_GRANTED
        } else {
            context.checkPermission(permission, pid, caller.uid) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Inserts itemCount -1 entries at positionStart in the span array,
     * shifting later entries up and moving the full-span items behind them.
     */
    fun removeRange(positionStart: Int, itemCount: Int) {
        // Does nothing unless the array exists and positionStart lies inside it. Example: length
        // 10, start 2, count 3: ensureSize(5) keeps length 10, entries 2..6 move to 5..9, slots
        // 2..4 become -1, and the old entries 7..9 fall off the end.
        val map = codec as IntArray?
        if (map != null && positionStart < map.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val spans = codec as IntArray
            System.arraycopy(spans, positionStart, spans, end, spans.size - positionStart - itemCount)
            Arrays.fill(codec as IntArray, positionStart, end, -1)
            val list = secondaryField as ArrayList<FullSpanItem>?
            if (list != null) {
                // Full-span items at or after positionStart move up by itemCount; earlier ones
                // keep their position.
                for (j in list.size - 1 downTo 0) {
                    val notification = list[j]
                    val position = notification.position
                    if (position >= positionStart) {
                        notification.position = position + itemCount
                    }
                }
            }
        }
    }

    /**
     * Removes itemCount entries at positionStart from the span array,
     * dropping full-span items inside the range and moving the ones behind it.
     */
    fun deleteRange(positionStart: Int, itemCount: Int) {
        // Example: length 10, start 2, count 3: entries 5..9 move to 2..6 and slots 7..9 become
        // -1. Full-span items at 2..4 are dropped, and those at 5 or later move down by 3.
        val map = codec as IntArray?
        if (map != null && positionStart < map.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val spans = codec as IntArray
            System.arraycopy(spans, end, spans, positionStart, spans.size - positionStart - itemCount)
            val resized = codec as IntArray
            Arrays.fill(resized, resized.size - itemCount, resized.size, -1)
            val list = secondaryField as ArrayList<FullSpanItem>?
            if (list != null) {
                // Walking backwards keeps removeAt from shifting items that have not been visited
                // yet.
                for (j in list.size - 1 downTo 0) {
                    val notification = list[j]
                    val position = notification.position
                    if (position >= positionStart) {
                        if (position < end) {
                            list.removeAt(j)
                        } else {
                            notification.position = position - itemCount
                        }
                    }
                }
            }
        }
    }

    /**
     * On API 30 to 32 the codec is stopped before release. The finally block makes unregistering
     * (API 35 and later, matching the constructor) and release run even if stop throws.
     */
    override fun release() {
        val reference = secondaryField as ValueHolder?
        val mediaCodec = codec as MediaCodec
        try {
            if (Build.VERSION.SDK_INT in 30..32) {
                mediaCodec.stop()
            }
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && reference != null) {
                reference.unregisterCodec(mediaCodec)
            }
            mediaCodec.release()
        }
    }

    /**
     * Only resultCode 0 reads the typeface and posts a TaggedTask with it; any other code posts a
     * FailureTask carrying that code. Both tasks go through the executor in secondaryField with
     * the CallbackHandle from codec.
     */
    fun deliverFontResult(result: TypefaceResult) {
        val pipeline = secondaryField as SerialExecutor
        val reference = codec as CallbackHandle
        val status = result.resultCode
        if (status == 0) {
            val typeface: Typeface = result.typeface
            pipeline.execute(TaggedTask(9, reference, typeface))
            return
        }
        pipeline.execute(FailureTask(reference, status, 2))
    }

    override fun apply(): SuppliedResult = (codec as ResultSource).resultFor(secondaryField)

    /**
     * The buffer offset is always 0. The adapter's argument order is mapped onto MediaCodec's,
     * which takes offset second and flags last.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (codec as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Restores registry state from bundle once, and only before the owner reaches STARTED.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = codec as SavedStateRegistryImpl
        val lifecycle = registry.owner as SavedStateRegistryOwner

        // Attaching first means a restore on an unattached registry still attaches it.
        if (!registry.attached) {
            registry.performAttach()
        }

        // Throws IllegalStateException once the owner's state is STARTED or later.
        check(lifecycle.g().d.compareTo(o_2.STARTED) < 0) {
            "performRestore cannot be called when owner is ${lifecycle.g().d}"
        }

        // A second restore also throws, so restoredState is written only once.
        check(!registry.restored) { "SavedStateRegistry was already restored." }

        // Only the nested entry under the registry key is read, through z_2.o. A null bundle, or
        // one without the key, leaves restoredState null.
        registry.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            z_2.o("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        } else {
            null
        }

        registry.restored = true
    }

    /**
     * Hands output straight to the SurfaceProcessor held as first in the TaggedHolder of
     * secondaryField.
     */
    override fun registerObserver(observer: Any?) {
        val output = observer as SurfaceOutput
        ((secondaryField as TaggedHolder).first as SurfaceProcessor).onOutputSurface(output)
    }

    /**
     * Writes the registry's state into bundle under the registry key. restoredState is copied
     * first, then each provider's bundle overwrites any entry with the same key.
     */
    fun saveState(bundle: Bundle) {
        val registry = codec as SavedStateRegistryImpl
        val finalBundle = KtxHelpers.bundleOf(*arrayOf<Pair<String, Any?>>())
        val startingBundle = registry.restoredState as Bundle?

        if (startingBundle != null) {
            finalBundle.putAll(startingBundle)
        }

        // The registry lock is held while providers are iterated, so the loop does not run
        // alongside other code that holds the same lock.
        synchronized(registry.lock as SyncLock) {
            for ((key, provider) in (registry.providers as LinkedHashMap<String, SavedStateProvider>).entries) {
                finalBundle.putBundle(key, provider.saveState())
            }
        }

        // An empty result leaves bundle untouched, so a registry with no state adds no key.
        if (!finalBundle.isEmpty) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", finalBundle)
        }
    }

    override fun cancel() {}

    override fun setParameters(params: Bundle) {
        (codec as MediaCodec).setParameters(params)
    }

    /** Takes the pre (4) or post (8) info of [holder] and recycles its record once both are gone. */
    fun popFromLayoutStep(holder: ViewHolder, flag: Int): ItemHolderInfo? {
        // Example: a record with flags 12 (pre and post set) returns preInfo when popped with 4
        // and is left with 8. Popping 8 then returns postInfo, leaves 0 and recycles the record.
        // Bits outside 12, such as 1, do not keep a record alive.
        val layoutMap = codec as SimpleArrayMap
        val index = layoutMap.indexOfKey(holder)
        if (index >= 0) {
            val record = layoutMap.valueAt(index) as InfoRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: ItemHolderInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        // Throws only when flag shares a bit with the record but is neither 4 nor
                        // 8; a flag that is not set returns null earlier.
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    if ((remaining and 0xc) == 0) {
                        layoutMap.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        InfoRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    override fun onSectionRead(
        timestampAdjuster: TimestampAdjuster,
        output: ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
    }

    /**
     * Adds delta to the pending undo operation, merging the two when they form one continuous run.
     * Otherwise it commits the pending operation through flush and makes delta pending.
     */
    fun mergeEdit(delta: UndoOperation) {
        val holder = secondaryField as MutableStateValue
        val deltaPostText = delta.postText
        // The pending value is read with the current snapshot made non-observable, and the
        // previous snapshot is restored in finally even if the read throws.
        val prevState = SnapshotOps.currentOrNull()
        val observer = prevState?.readObserver()
        val snapshot = SnapshotOps.makeCurrentNonObservable(prevState)
        val current = try {
            holder.value as UndoOperation?
        } finally {
            SnapshotOps.restoreNonObservable(prevState, snapshot, observer)
        }

        if (current == null) {
            holder.value = delta
            return
        }

        val currentPreText = current.preText
        val currentPostText = current.postText
        val currentIndex = current.index
        val editType = current.editType
        var merged: UndoOperation? = null
        // Merging requires that both operations are mergeable, that delta is no older than current
        // and less than 5000 ms after it, that neither side inserts exactly a line break, and that
        // both have the same edit type.
        if (current.canMerge && delta.canMerge) {
            val deltaPreText = delta.preText
            val deltaIndex = delta.index
            val timeDiff: Long = delta.timeInMillis - current.timeInMillis

            if (delta.timeInMillis >= current.timeInMillis &&
                timeDiff < 5000 &&
                currentPostText != "\n" &&
                currentPostText != "\r\n" &&
                deltaPostText != "\n" &&
                deltaPostText != "\r\n" &&
                editType == delta.editType
            ) {
                // Inserts merge when delta starts where current's inserted text ends. Example:
                // current at index 4 inserted "ab", which ends at 6; delta at 6 inserting "c"
                // gives index 4 with "abc".
                if (editType == EditType.Insert && currentPostText.length + currentIndex == deltaIndex) {
                    merged = UndoOperation(
                        current.index,
                        "",
                        StringJoins.concat(currentPostText, deltaPostText),
                        current.preSelection,
                        delta.postSelection,
                        current.timeInMillis
                    )
                } else if (editType == EditType.Delete &&
                    current.deletionType() == delta.deletionType() &&
                    (current.deletionType() == DeletionType.Start || current.deletionType() == DeletionType.End)
                ) {
                    // Delete merges need the same Start or End deletion type on both. In this case
                    // delta removed the text just before current: current at index 5 removed "x",
                    // delta at index 3 removed "ab", giving index 3 with "abx".
                    if (currentIndex == deltaPreText.length + deltaIndex) {
                        merged = UndoOperation(
                            delta.index,
                            StringJoins.concat(deltaPreText, currentPreText),
                            "",
                            current.preSelection,
                            delta.postSelection,
                            current.timeInMillis
                        )
                    } else if (current.index == deltaIndex) {
                        // In this case both removals start at the same index, so current's text
                        // comes first: "x" and then "y" at index 5 give "xy".
                        merged = UndoOperation(
                            current.index,
                            StringJoins.concat(currentPreText, deltaPreText),
                            "",
                            current.preSelection,
                            delta.postSelection,
                            current.timeInMillis
                        )
                    }
                }
            }
        }

        // A merge keeps current's time and preSelection and takes delta's postSelection, so the
        // 5000 ms window is measured from the first edit of the run.
        if (merged != null) {
            holder.value = merged
            return
        }
        // flush commits current to the undo stack and clears the pending value, then delta starts
        // a new run.
        flush()
        holder.value = delta
    }

    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (codec as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    fun detachFromParent() {
        val parent: ViewParent? = getRootGroup().parent
        (parent as? ViewGroup)?.removeView(getRootGroup())
    }

    /**
     * Behavior depends on kind: 7 passes the stored name to e_2.g, 15 flushes the codec, and any
     * other kind commits the pending undo operation.
     */
    override fun flush() {
        when (kind) {
            7 -> e_2.g((codec as String) + "")
            15 -> (codec as MediaCodec).flush()
            else -> {
                // The commit path assumes the kind 17 layout: snapshot state in secondaryField and
                // the UndoManager in codec.
                val holder = secondaryField as MutableStateValue
                val prevState = SnapshotOps.currentOrNull()
                val observer = prevState?.readObserver()
                val snapshot = SnapshotOps.makeCurrentNonObservable(prevState)
                val frontEntry = try {
                    holder.value as UndoOperation?
                } finally {
                    SnapshotOps.restoreNonObservable(prevState, snapshot, observer)
                }
                if (frontEntry != null) {
                    val buffer = codec as UndoManager

                    val frontBuffer = buffer.undoStack
                    val rearBuffer = buffer.redoStack
                    // A new entry invalidates redo, so redo is emptied first, and the trim below
                    // then depends only on the undo size. Example: capacity 3 with 3 undo entries
                    // drops one, then adds the new one, ending at 3.
                    rearBuffer.clear()

                    // Drop the oldest entries until the new one fits in the capacity.
                    while (frontBuffer.size + rearBuffer.size > buffer.capacity - 1) {
                        ListOps.removeFirst(frontBuffer)
                    }

                    frontBuffer.add(frontEntry)
                }

                // Cleared whether or not anything was committed, so the next mergeEdit starts a
                // new run.
                holder.value = null
            }
        }
    }

    /**
     * Reads one section that lists programs and registers a section reader, backed by a
     * ProgramMapReader, for each program PID not seen before.
     */
    override fun parsePacket(sectionData: ParsableByteArray) {
        val programPayloads = secondaryField as TsExtractor
        val payloadReaders = programPayloads.payloadReaders
        val scratch = codec as ParsableBitArray
        // Only sections whose first byte is 0 and whose second byte has its top bit set are
        // handled; others are ignored whole. Six more header bytes are skipped, and each remaining
        // group of 4 bytes is one program entry.
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() and 0x80) != 0) {
            sectionData.skipBytes(6)
            val programCount = sectionData.bytesLeft() / 4
            for (i in 0 until programCount) {
                sectionData.readBytes(scratch.data, 0, 4)
                scratch.setPosition(0)
                // Entry layout: a 16-bit program number, 3 skipped bits, then a 13-bit PID.
                // Example: bytes 00 01 E1 00 give program 1 and PID 256.
                val programNumber: Int = scratch.readBits(16)
                scratch.skipBits(3)
                // Program number 0 entries are skipped without registering anything.
                if (programNumber == 0) {
                    scratch.skipBits(13)
                } else {
                    val pid = scratch.readBits(13)
                    // A PID that already has a reader is left alone, so repeated sections do not
                    // count remainingPmts twice.
                    if (payloadReaders.get(pid) == null) {
                        payloadReaders.put(pid, SectionReader(ProgramMapReader(programPayloads, pid)))
                        programPayloads.remainingPmts++
                    }
                }
            }
            // Unless mode is 2, the reader stored at key 0 is removed after a handled section.
            if (programPayloads.mode != 2) {
                payloadReaders.remove(0)
            }
        }
    }

    /**
     * Clears only bit 1 of the holder's record; other flags and the record itself stay. An unknown
     * holder is a no-op.
     */
    fun clearFlag(holder: ViewHolder) {
        val record = (codec as SimpleArrayMap).get(holder) as InfoRecord? ?: return
        record.flags = record.flags and 0x01.inv()
    }

    /**
     * Each lookup is reported to the tracker as a hit or a miss with the same key, and the
     * delegate's result is returned unchanged.
     */
    override fun get(key: Any?): SharedReference? {
        val listenerStats = secondaryField as CacheStatsTracker
        val result: SharedReference? = (codec as MemoryCache).get(key)

        if (result == null) {
            listenerStats.onCacheMiss(key)
            return result
        }
        listenerStats.onCacheHit(key)
        return result
    }

    /**
     * Releases the buffer without rendering, so its content is dropped.
     */
    override fun releaseOutputBuffer(index: Int) {
        (codec as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * Forgets holder: its slot in the changed-holder array is marked deleted, and its layout
     * record goes back to the pool.
     */
    fun removeViewHolder(holder: ViewHolder) {
        val changedHolders = secondaryField as LongSparseArray
        // Scans from the end, compares by identity and stops at the first match, so at most one
        // slot is marked.
        var i = changedHolders.size() - 1
        while (i >= 0) {
            if (holder !== changedHolders.valueAt(i)) {
                i--
                continue
            }
            val values = changedHolders.values
            val existing = values[i]
            // The slot gets the DELETED marker and garbage is set instead of shifting the arrays;
            // a slot that is already deleted is left as is.
            val deleted = ContainerHelpers.DELETED
            if (existing !== deleted) {
                values[i] = deleted
                changedHolders.garbage = true
            }
            break
        }
        // The record is cleared before release so the pool does not keep old infos reachable.
        val record = (codec as SimpleArrayMap).remove(holder) as InfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.pool.release(record)
        }
    }

    /**
     * When target 2 fails with CancellationException, only a debug line is logged. Any other
     * failure is logged as a warning that names the target through TargetNames.describe.
     */
    override fun onFailure(e: Throwable) {
        val nodeType = (codec as OutConfig).targets
        if (nodeType == 2 && e is CancellationException) {
            CameraLogger.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
            return
        }
        CameraLogger.warn(
            "SurfaceProcessorNode",
            "Downstream node failed to provide Surface. Target: " + TargetNames.describe(nodeType),
            e
        )
    }

    override fun isComplete(): Boolean = true

    /**
     * Keeps a one-entry memo in secondaryField, holding bytes as first, the URI as second and the
     * future as third. A match on the artwork URI or on equal artwork bytes returns the memoized
     * future without asking the loader.
     */
    override fun getCachedSource(metadata: MediaMetadata): ResultFuture? {
        val scratchSource = secondaryField as ValueHolder?
        if (scratchSource != null) {
            val scratchUri = scratchSource.second as Uri?
            if (scratchUri != null && scratchUri == metadata.artworkUri) {
                return (secondaryField as ValueHolder).third as ResultFuture
            }
            val scratchBytes = scratchSource.first as ByteArray?
            if (scratchBytes != null && Arrays.equals(scratchBytes, metadata.artworkData)) {
                return (secondaryField as ValueHolder).third as ResultFuture
            }
        }
        // A null from the loader returns null and keeps the old memo. A result replaces the memo
        // with a holder built from metadata and the new future.
        val resultSource: ResultFuture = (codec as DelegateBitmapLoader).getCachedSource(metadata) ?: return null
        secondaryField = ValueHolder(metadata, resultSource)
        return resultSource
    }

    override fun containsItem(key: CacheKey): Boolean = (codec as MemoryCache).containsItem(key)

    override fun getOutputFormat2(): MediaFormat = (codec as MediaCodec).outputFormat

    /**
     * The put is reported before it is delegated, so it is counted even if the delegate's putItem
     * throws.
     */
    override fun putItem(key: Any?, reference: SharedReference?): SharedReference? {
        (secondaryField as CacheStatsTracker).onCachePut(key)
        return (codec as MemoryCache).putItem(key, reference)
    }

    override fun detachOutputSurface() {
        (codec as MediaCodec).detachOutputSurface()
    }

    /**
     * Renders the buffer at renderTimestampNs as it is returned to the codec.
     */
    override fun releaseOutputBuffer(index: Int, renderTimestampNs: Long) {
        (codec as MediaCodec).releaseOutputBuffer(index, renderTimestampNs)
    }

    /**
     * A timeout of 0 never blocks; when no input buffer is free, MediaCodec returns -1.
     */
    override fun dequeueInputBufferIndex(): Int = (codec as MediaCodec).dequeueInputBuffer(0L)

    /**
     * Only files whose shard info has type ".cnt" are collected, as a StorageEntry with their
     * resource id; other files are skipped.
     */
    override fun addCachedFile(file: File) {
        val cacheKey = DiskStorage.getShardFileInfo(secondaryField as DiskStorage, file)
        if (cacheKey != null && cacheKey.type === ".cnt") {
            (codec as ArrayList<Any?>).add(StorageEntry(file, cacheKey.resourceId))
        }
    }

    /**
     * Uses the same one-entry memo as getCachedSource but matches on the URI only. The loader's
     * result is memoized whatever it is.
     */
    override fun getCachedSourceForUri(uri: Uri): ResultFuture? {
        val scratchSource = secondaryField as ValueHolder?
        if (scratchSource != null) {
            val scratchUri = scratchSource.second as Uri?
            if (scratchUri != null && scratchUri == uri) {
                return (secondaryField as ValueHolder).third as ResultFuture
            }
        }
        val resultSource = (codec as DelegateBitmapLoader).getCachedSourceForUri(uri)
        secondaryField = ValueHolder(uri, resultSource)
        return resultSource
    }

    /**
     * Kind 19 prints each change in codec as its original range, then its pre range, for example
     * "ChangeList(changes=[(2,4)->(2,7)])". Other kinds use the inherited toString.
     */
    override fun toString(): String {
        when (kind) {
            19 -> {
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = codec as MutableVector
                val content = changes.content
                val size = changes.size
                for (i in 0 until size) {
                    val change = content[i] as Change
                    builder.append(
                        "(" + change.originalStart + "," + change.originalEnd + ")->(" +
                            change.preStart + "," + change.preEnd + ")"
                    )
                    if (i < (codec as MutableVector).size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append("])").toString()
            }
            else -> return super.toString()
        }
    }

    override fun accepts(candidate: SelectionCandidate): Boolean = true

    /**
     * Matches on equal byte content, not on array identity.
     */
    override fun getCachedSourceForBytes(bytes: ByteArray): ResultFuture? {
        val scratchSource = secondaryField as ValueHolder?
        if (scratchSource != null) {
            val scratchBytes = scratchSource.first as ByteArray?
            if (scratchBytes != null && Arrays.equals(scratchBytes, bytes)) {
                return (secondaryField as ValueHolder).third as ResultFuture
            }
        }
        // A miss replaces the memo, so alternating between two inputs asks the loader every time.
        val resultSource = (codec as DelegateBitmapLoader).getCachedSourceForBytes(bytes)
        secondaryField = ValueHolder(bytes, resultSource)
        return resultSource
    }

    override fun indexOfItem(predicate: KeyPredicate): Int = (codec as MemoryCache).indexOfItem(predicate)

    /**
     * A timeout of 0 never blocks; -1 and -2 pass through to the caller unchanged.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var index: Int
        // -3 means the output buffers changed; ask again.
        do {
            index = (codec as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (index == -3)
        return index
    }

    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: OutputOptions,
        output: ResultConsumer
    ) {
        // Parses a whole WebVTT file from data[offset, offset + length): header, then STYLE
        // blocks, NOTE blocks and cues, and finally hands all cues to output.
        val parsable = codec as ParsableByteArray
        // The limit is offset + length and reading starts at offset, so bytes outside the slice
        // are never read.
        parsable.reset(data, offset + length)
        parsable.setPosition(offset)
        val definedStyles = ArrayList<WebvttCssStyle>()
        // A bad header is rethrown as an IllegalArgumentException wrapping the ParserException.
        try {
            WebvttHeader.validateHeaderLine(parsable)
        } catch (e: ParserException) {
            throw IllegalArgumentException(e)
        }
        // The rest of the header block, up to the first empty line or the end of data, is skipped.
        while (!TextUtils.isEmpty(parsable.readLine(StandardCharsets.UTF_8))) {
        }
        val cueInfos = ArrayList<WebvttCueInfo>()
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            var eventPosition = 0
            var event = -1
            while (event == -1) {
                eventPosition = parsable.position
                val line = parsable.readLine(StandardCharsets.UTF_8)
                event = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            // Rewinding to the block's first line lets each handler below read it again.
            parsable.setPosition(eventPosition)
            if (event == 0) {
                // At the end of input, all cues collected so far are wrapped in a ValueHolder and
                // passed to CueOutputs with the caller's options and consumer.
                CueOutputs.outputAllCues(ValueHolder(cueInfos), outputOptions, output)
                return
            }
            // A NOTE block is skipped up to the next empty line.
            if (event == 1) {
                while (!TextUtils.isEmpty(parsable.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            // Styles must come before the first cue; a STYLE block after a cue makes parsing fail
            // with IllegalArgumentException.
            if (event == 2) {
                if (!cueInfos.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                // Consumes the STYLE line; the block body starts right after it.
                parsable.readLine(StandardCharsets.UTF_8)
                val cssParser = secondaryField as WebvttCssParser
                val styleInput = cssParser.styleInput
                val builder = cssParser.stringBuilder
                builder.setLength(0)
                val blockStart = parsable.position
                while (!TextUtils.isEmpty(parsable.readLine(StandardCharsets.UTF_8))) {
                }
                // The style reader shares the buffer. Its limit is the block end, found by
                // skipping to the empty line, and its position is the block start, so the CSS loop
                // cannot read into the cues.
                styleInput.reset(parsable.data, parsable.position)
                styleInput.setPosition(blockStart)
                val styles = ArrayList<WebvttCssStyle>()
                // Each round parses one "::cue ... { ... }" rule. The first rule with no valid
                // selector or no opening brace ends the whole block, and the rest of the block is
                // ignored.
                while (true) {
                    WebvttCssParser.skipWhitespaceAndComments(styleInput)
                    // Selector forms: "::cue" followed by "{" gives the empty selector and rewinds
                    // so the brace is read again; "::cue(" takes the trimmed text up to the next
                    // ")"; anything else gives null.
                    var selector: String?
                    if (styleInput.bytesLeft() >= 5 && "::cue" == styleInput.readString(5, StandardCharsets.UTF_8)) {
                        val afterCue = styleInput.position
                        val token = WebvttCssParser.parseNextToken(styleInput, builder)
                        if (token != null) {
                            if ("{" == token) {
                                styleInput.setPosition(afterCue)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    var position = styleInput.position
                                    val limit = styleInput.limit
                                    var found = false
                                    while (position < limit && !found) {
                                        found = styleInput.data[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    // The scan stops just past ")", so stepping back one leaves
                                    // the ")" unread. Example: "::cue(#a.b)" gives "#a.b", and the
                                    // next token must then be ")".
                                    position--
                                    selector = styleInput.readString(position - styleInput.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                if (")" != WebvttCssParser.parseNextToken(styleInput, builder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    if (selector == null || "{" != WebvttCssParser.parseNextToken(styleInput, builder)) {
                        break
                    }
                    val style = WebvttCssStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.emptySet()
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    // These fields start at -1, and the declarations below only ever set positive
                    // values, so -1 remains for absent properties.
                    style.linethrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    var selectorText: String = selector
                    if (!selectorText.isEmpty()) {
                        // A "[...]" suffix is matched against VOICE_NAME_PATTERN for the voice and
                        // is then cut off whether it matched or not.
                        val voiceStart = selectorText.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher: Matcher = WebvttCssParser.VOICE_NAME_PATTERN.matcher(selectorText.substring(voiceStart))
                            if (matcher.matches()) {
                                val voice = matcher.group(1)!!
                                style.targetVoice = voice
                            }
                            selectorText = selectorText.substring(0, voiceStart)
                        }
                        // The rest is split on dots: the first part is the tag with an optional
                        // #id, and the others are classes. Example: "c#t1.a.b" gives tag c, id t1,
                        // and classes a and b.
                        val parts = selectorText.split(Regex("\\.")).toTypedArray()
                        val tagAndId = parts[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart)
                            style.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            style.targetTag = tagAndId
                        }
                        if (parts.size > 1) {
                            val end = parts.size
                            Checks.checkArgument(end <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, end)
                            style.targetClasses = HashSet<String>(Arrays.asList(*classes))
                        }
                    }
                    var blockEnded = false
                    var token: String? = null
                    while (!blockEnded) {
                        // Each declaration is tried from its start; reaching "}" or the end of
                        // input ends the rule.
                        val tokenStart = styleInput.position
                        token = WebvttCssParser.parseNextToken(styleInput, builder)
                        blockEnded = token == null || "}" == token
                        if (!blockEnded) {
                            styleInput.setPosition(tokenStart)
                            WebvttCssParser.skipWhitespaceAndComments(styleInput)
                            val property = WebvttCssParser.parseIdentifier(styleInput, builder)
                            // A declaration needs a non-empty identifier followed by ":";
                            // otherwise the loop moves on to the next token.
                            if (!property.isEmpty() && ":" == WebvttCssParser.parseNextToken(styleInput, builder)) {
                                WebvttCssParser.skipWhitespaceAndComments(styleInput)
                                val valueBuilder = StringBuilder()
                                var value: String? = null
                                // Value tokens are joined until ";" or "}", which is then unread.
                                // Running out of tokens first leaves value null and drops the
                                // declaration.
                                while (true) {
                                    val valueStart = styleInput.position
                                    val valueToken = WebvttCssParser.parseNextToken(styleInput, builder) ?: break
                                    if ("}" != valueToken && ";" != valueToken) {
                                        valueBuilder.append(valueToken)
                                        continue
                                    }
                                    styleInput.setPosition(valueStart)
                                    value = valueBuilder.toString()
                                    break
                                }
                                if (value != null && !value.isEmpty()) {
                                    val terminatorStart = styleInput.position
                                    val terminator = WebvttCssParser.parseNextToken(styleInput, builder)
                                    var accepted = true
                                    // A "}" terminator is unread so the outer loop sees it and
                                    // closes the rule; any other token rejects the declaration.
                                    if (";" != terminator) {
                                        if ("}" != terminator) {
                                            accepted = false
                                        } else {
                                            styleInput.setPosition(terminatorStart)
                                        }
                                    }
                                    if (accepted) {
                                        // color and background-color go through ColorParser with
                                        // its second argument true; unknown properties are
                                        // ignored.
                                        if ("color" == property) {
                                            style.fontColor = ColorParser.parseCssColor(value, true)
                                            style.hasFontColor = true
                                        } else if ("background-color" == property) {
                                            style.backgroundColor = ColorParser.parseCssColor(value, true)
                                            style.hasBackgroundColor = true
                                        } else if ("ruby-position" == property) {
                                            if ("over" == value) {
                                                style.rubyPosition = 1
                                            } else if ("under" == value) {
                                                style.rubyPosition = 2
                                            }
                                        } else if ("text-combine-upright" == property) {
                                            // True for "all" or for any value starting with
                                            // "digits".
                                            style.combineUpright = "all" == value || value.startsWith("digits")
                                        } else if ("text-decoration" == property) {
                                            if ("underline" == value) {
                                                style.underline = 1
                                            }
                                        } else if ("font-family" == property) {
                                            style.fontFamily = Ascii.toLowerCase(value)
                                        } else if ("font-weight" == property) {
                                            if ("bold" == value) {
                                                style.bold = 1
                                            }
                                        } else if ("font-style" == property) {
                                            if ("italic" == value) {
                                                style.italic = 1
                                            }
                                        } else if ("font-size" == property) {
                                            // Matched against the lower-cased value: group 2 is
                                            // the unit (% gives 3, em gives 2, px gives 1) and
                                            // group 1 is the number, parsed as a float. A value
                                            // that does not match is only logged.
                                            val matcher: Matcher = WebvttCssParser.FONT_SIZE_PATTERN.matcher(Ascii.toLowerCase(value))
                                            if (!matcher.matches()) {
                                                MediaLog.warn("WebvttCssParser", "Invalid font-size: '$value'.")
                                            } else {
                                                val unit = matcher.group(2)!!
                                                when (unit) {
                                                    "%" -> style.fontSizeUnit = 3
                                                    "em" -> style.fontSizeUnit = 2
                                                    "px" -> style.fontSizeUnit = 1
                                                    else -> throw IllegalStateException()
                                                }
                                                val size = matcher.group(1)!!
                                                style.fontSize = size.toFloat()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only a rule closed by "}" is kept; a rule cut off by the end of the block is
                    // dropped.
                    if ("}" == token) {
                        styles.add(style)
                    }
                }
                // Rules from all STYLE blocks accumulate and are passed to every cue parsed
                // afterwards.
                definedStyles.addAll(styles)
                continue
            }
            // A cue starts either with its timing line or with an id line followed by the timing
            // line; the id is trimmed.
            if (event == 3) {
                val charset: Charset = StandardCharsets.UTF_8
                val firstLine = parsable.readLine(charset)
                var cueInfo: WebvttCueInfo?
                if (firstLine == null) {
                    cueInfo = null
                } else {
                    val headerPattern: Pattern = WebvttCueParser.CUE_HEADER_PATTERN
                    val matcher: Matcher = headerPattern.matcher(firstLine)
                    if (matcher.matches()) {
                        cueInfo = WebvttCueParser.parseCue(null, matcher, parsable, definedStyles)
                    } else {
                        // If neither of the first two lines matches the header pattern, both are
                        // consumed and no cue is added.
                        cueInfo = null
                        val secondLine = parsable.readLine(charset)
                        if (secondLine != null) {
                            val headerMatcher: Matcher = headerPattern.matcher(secondLine)
                            if (headerMatcher.matches()) {
                                cueInfo = WebvttCueParser.parseCue(
                                    firstLine.trim { it <= ' ' },
                                    headerMatcher,
                                    parsable,
                                    definedStyles
                                )
                            }
                        }
                    }
                }
                if (cueInfo != null) {
                    cueInfos.add(cueInfo)
                }
            }
        }
    }

    override fun setVideoScalingMode(mode: Int) {
        (codec as MediaCodec).setVideoScalingMode(mode)
    }

    /**
     * Applies the delegate of the CallbackHandle in codec to input and returns its result.
     */
    override fun apply(input: Any?): Any? = ((codec as CallbackHandle).delegate as ValueFunction).apply(input)
}
