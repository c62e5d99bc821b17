/*
 * Bundles many unrelated features into one holder: four untyped slots are filled by a constructor
 * chosen per feature, and kind records which layout applies. Methods read the slots by casting
 * them to the types their own constructor stored, so each method works only on holders built by
 * the matching constructor, and a mismatch fails at the cast. The controller registry keeps a lock
 * object, a key-to-token map, a token-to-record map and a weakly held host. The fragment store
 * keeps an added list, an active map and saved states, and the base URL picker keeps two exclusion
 * maps, a selection cache and a Random. Subtitle decoding, surface output building, pointer
 * dispatch, download completion and vector animation each keep working objects in the slots, so
 * that state carries over between calls on the same holder.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.service.media.MediaBrowserService
import android.support.v4.media.session.b_2
import android.util.Log
import android.util.Pair
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import androidx.core.util.Pools
import androidx.lifecycle.O_2
import androidx.lifecycle.S_2
import androidx.lifecycle.V_2
import androidx.lifecycle.X_2
import androidx.lifecycle.Y_2
import app.anim.IndexedAnimations
import app.animated.CacheTag
import app.audio.AudioProfile
import app.audio.RoutingListener
import app.autofill.AutofillHandler
import app.autofill.AutofillTree
import app.baseurls.BaseUrlEntry
import expo.bridge.PromiseCallbacks
import app.browser.CallerInfo
import app.browser.ServiceShim
import app.browser.SessionExtras
import app.cachekey.CacheKey
import app.callbacks.EdgeInvalidatedTask
import app.callbacks.LazyBlock
import app.callbacks.SuspendBlock
import app.callbacks.ViewCompatHelper
import app.camera.CameraHandle
import app.camera.CameraRegistry
import app.camera.ControllerTask
import app.channels.OverflowPolicy
import app.checks.Checks
import app.frametiming.HttpClients
import app.clientwrap.ClientWrapper
import app.collection.IndexedMap
import app.collection.SetBuilder
import app.collections.CollectionSizes
import app.collections.MapSizes
import app.commandrunner.QueuedCommandRunner
import app.comparators.EntryComparator
import app.coordination.CameraLinker
import app.coordination.UseCaseConfigSource
import app.cache.ReferrerConnectionHolder
import app.core.Strings
import app.coroutines.EmptyContext
import app.cues.SubtitleCue
import app.descriptors.ClassLookupFunction
import app.descriptors.ClassRequest
import app.descriptors.ClassSymbol
import app.descriptors.ModuleInfo
import app.descriptors.ScopeOwner
import app.deserialization.ClassDataEntry
import app.deserialization.ClassDataLookup
import app.deserialization.ClassSourceFunction
import app.deserialization.DeserializationParts
import app.deserialized.LoadedClass
import app.errors.Failures
import app.extras.Extras
import app.extras.MutableExtras
import app.filesystem.FileSystemModule
import app.filesystem.FileSystemTags
import app.flags.FlagSetBuilder
import app.flows.ChannelFlowSource
import app.fragments.FragmentManagerCore
import app.fragments.FragmentNode
import app.fragments.FragmentStateHolder
import app.fragments.NonConfigState
import app.futurecallbacks.SurfaceLinkCallback
import app.futures.FutureChains
import app.geometry.AudioRoutingTarget
import app.geometry.OutputTransform
import app.guard.Guard
import app.hostview.HostView
import app.http.HttpResponse
import app.http.ResponseCallback
import app.httpcall.HttpCall
import app.immutable.ArrayFrozenList
import app.immutable.FrozenList
import app.immutable.IterableUtil
import app.input.DispatchState
import app.input.InteropFilter
import app.input.MotionDispatch
import app.input.PointerBatch
import app.input.PointerChange
import app.javatypes.ResolverParts
import app.javatypes.TypeParamResolver
import app.jobs.JobHandle
import app.layout.LayoutCoords
import app.logging.Logs
import app.mainthread.MainThread
import app.maps.OutputMap
import app.memcache.CacheEntry
import app.memcache.CountingCache
import app.memcache.CountingCacheImpl
import app.memcache.SyncLock
import app.metadata.FrameSink
import app.metadata.MetadataAttribute
import app.metadata.MetadataTag
import app.metadata.TimeInfo
import app.metadata.TrackMetadata
import app.names.QualifiedClassId
import app.nametable.NameTable
import app.observers.EntryStateObserver
import app.packager.PackagerSettings
import app.pgs.FrameBuffer
import app.player.MetadataEntry
import app.player.PlayerCommands
import app.player.PlayerLink
import app.pointer.CancelBlock
import app.pointer.DispatchBlock
import app.processing.EdgeCloseListener
import app.processing.FrameProcessor
import app.processing.ProcessorInput
import app.processing.StreamEdge
import app.processing.SurfaceLinkFunction
import app.proto.EnumEntryProto
import app.proto.PackageFragmentProto
import app.proto.ProtoClass
import app.referrerclient.ReferrerServiceConnection
import app.reflect.ClassRef
import app.refs.SharedRef
import app.registry.SharedRegistry
import app.resolve.NameTables
import app.scopes.ScopeBlock
import app.session.BrowserServiceCore
import app.session.CommandSet
import app.session.CommandsChangedTask
import app.session.ControllerRecord
import app.session.ControllerToken
import app.session.CustomCommand
import app.session.DisconnectTask
import app.session.QueuedCommand
import app.session.SessionHelper
import app.session.SessionHost
import app.session.SessionUtils
import app.sinks.IoUtils
import app.storage.CachedFunction
import app.storage.MemoStorage
import app.storage.MemoizedFunction
import app.strings.StringNameTable
import app.subtitle.CueBatch
import app.subtitle.CueParser
import app.subtitle.ParseOptions
import app.surface.OutputConfig
import app.tasks.DeferredTask
import app.threading.CameraThreads
import app.threading.FutureSequencer
import app.transform.TransformUtils
import app.typeresolve.TypeResolution
import app.util.BitReader
import app.util.Logger
import app.util.SessionBuffer
import app.util.SessionConstants
import app.util.ValueConsumer
import app.versions.BinaryVersion
import app.vobsub.PaletteHolder
import com.bumptech.glide.e_2
import com.facebook.imagepipeline.nativecode.c_2
import com.facebook.react.devsupport.h_2
import com.facebook.react.uimanager.z_2
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.Inflater
import javax.inject.Provider
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Holds up to four values whose meaning depends on [kind]; each kind backs a different feature.
 */
open class TaggedHolder : VectorAnimation, ResponseCallback, ClassDataLookup, AutofillHandler, CueParser {

    /**
     * Selects the slot layout. Each constructor assigns a fixed value, and getFormat and
     * decodeFrame branch on it; the other methods never read it and simply cast the slots to the
     * types their own constructor stored.
     */
    @JvmField
    var kind: Int = 0

    /**
     * General-purpose slot whose content depends on the constructor. Examples: the lock object of
     * the controller registry, the added-fragment list of the fragment store, the per-component
     * animations of the vector animation, or the input buffer of the subtitle decoders.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    val pendingSet: MutableSet<TaggedHolder> = HashSet()

    @JvmField
    val activeSet: MutableSet<CallbackKey> = HashSet()

    /**
     * Stores only kind; all four slots stay null until the caller assigns them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    companion object {
        /** Drops every entry whose expiry time is not after [now]. */
        @JvmStatic
        fun removeExpired(now: Long, map: HashMap<Any?, Any?>) {
            // Keys are gathered in a first pass and removed in a second, because removing from a
            // HashMap while iterating its entry set would throw ConcurrentModificationException.
            // Example: with now = 1000 and a→900, b→1000, c→1100, a and b are removed (expiry <=
            // now) and c stays. Every value must be a Long or the cast fails.
            val expired = ArrayList<Any?>()
            for (entry in map.entries) {
                if ((entry.value as Long) <= now) {
                    expired.add(entry.key)
                }
            }
            for (i in 0 until expired.size) {
                map.remove(expired.get(i))
            }
        }
    }

    fun getCurrentCallback(): CallerInfo {
        // Valid only while the browser service core has a request in progress; outside that window
        // currentRequest is null and the call throws instead of returning caller information.
        val request = (fourth as BrowserServiceCore).currentRequest
        if (request == null) {
            throw IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods")
        }
        return request.remoteUserInfo
    }

    fun pollNextRequest(): SharedRef? {
        // Takes keys in insertion order from the LinkedHashSet in fourth and returns the value
        // reference of the first key that still has an exclusive cache entry. Keys without one are
        // dropped and the loop tries the next key; once the set is empty the method returns null.
        var ref: SharedRef? = null
        do {
            var key: CacheKey? = null
            // The key set is guarded by this holder's monitor and the cache maps by the cache's
            // own monitor. The two blocks run one after the other and are never nested, so no lock
            // order between them arises.
            synchronized(this) {
                val iterator = (fourth as LinkedHashSet<*>).iterator()
                val hasNext = iterator.hasNext()
                ref = null
                if (hasNext) {
                    key = iterator.next() as CacheKey
                    iterator.remove()
                } else {
                    key = null
                }
            }
            val currentKey = key ?: return null
            val cache = second as CountingCacheImpl
            var entry: CacheEntry? = null
            var removed = false
            synchronized(cache) {
                // A key counts only if it is in exclusiveEntries; the entry is then also taken out
                // of cachedEntries. Checks.checkState receives whether its client count is zero,
                // so the eviction expects that no client still holds the entry.
                entry = cache.exclusiveEntries.remove(currentKey) as CacheEntry?
                removed = false
                if (entry != null) {
                    val cached = cache.cachedEntries.remove(currentKey) as CacheEntry
                    if (cached.clientCount == 0) {
                        removed = true
                    }
                    Checks.checkState(removed)
                    ref = cached.valueRef
                    removed = true
                }
            }
            // notifyRemoved runs after the cache monitor is released, and only when an entry was
            // actually taken out for this key.
            if (removed) {
                CountingCacheImpl.notifyRemoved(entry)
            }
        } while (ref == null)
        return ref
    }

    fun element(): List<*> {
        // The empty case returns the shared immutable empty list without locking. Otherwise a copy
        // is made while holding the list's monitor, so the caller gets a snapshot that later
        // addFragment calls do not change.
        if ((first as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(first as ArrayList<*>) {
            return ArrayList(first as ArrayList<*>)
        }
    }

    fun getDelegates(controller: ControllerToken?): PlayerLink? {
        synchronized(first!!) {
            if ((third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord? == null) {
                return null
            }
        }
        return null
    }

    override fun interpolate(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        // Writes each component's value at playTime into one reusable vector kept in second,
        // created on first use from initialValue.newInstance(). Component i of the animations in
        // first fills index i. Every call returns that same object, so a result the caller keeps
        // is overwritten by the next call.
        if (second as ValueVector? == null) {
            second = initialValue.newInstance()
        }
        val values = second as ValueVector
        val size = values.size()
        for (i in 0 until size) {
            (second as ValueVector).set(i, (first as ComponentAnimations).get(i).valueAt(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return second as ValueVector
    }

    override fun findClassData(classId: QualifiedClassId): ClassDataEntry? {
        // Reads the map that the package-fragment constructor keyed by class id. An unknown id
        // returns null before the class-source function in third is invoked; a known one is paired
        // with the name table and version from first and second.
        val protoClass = (fourth as LinkedHashMap<*, *>).get(classId) as ProtoClass?
        if (protoClass == null) {
            return null
        }
        val nameTable = first as NameTable?
        val version = second as BinaryVersion?
        val source = (third as ClassSourceFunction).invoke(classId)
        return ClassDataEntry(nameTable, protoClass, version, source)
    }

    fun getHelper(controller: ControllerToken?): SessionHelper? {
        synchronized(first!!) {
            if ((third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord? == null) {
                return null
            }
        }
        return null
    }

    fun getFutureSequencer(controller: ControllerToken?): FutureSequencer? {
        // Only the map read happens under the registry lock in first; the sequencer is returned
        // after the lock is released, and null means the controller is not registered.
        val record = synchronized(first!!) {
            (third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord?
        }
        if (record != null) {
            return record.futureSequencer
        }
        return null
    }

    override fun computeEndVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        // Same pattern as interpolate, but with its own reusable vector in fourth, so value,
        // velocity and end velocity results never overwrite one another.
        if (fourth as ValueVector? == null) {
            fourth = initialVelocity.newInstance()
        }
        val velocities = fourth as ValueVector
        val size = velocities.size()
        for (i in 0 until size) {
            (fourth as ValueVector).set(i, (first as ComponentAnimations).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return fourth as ValueVector
    }

    override fun getFormat(): Int {
        when (kind) {
            11 -> return 2
            else -> return 2
        }
    }

    fun getOrCreateViewModel(modelClass: ClassRef, key: String): V_2 {
        // The whole lookup-or-create runs under the SyncLock stored in fourth, so two callers with
        // the same key cannot both create and store an instance.
        return synchronized(fourth as SyncLock) {
            val store = first as Y_2
            val existing = store.a.get(key) as V_2?
            if (modelClass.isInstance(existing)) {
                val factory = second as X_2?
                if (factory is S_2) {
                    val lifecycle = factory.Y
                    if (lifecycle != null) {
                        O_2.a(existing!!, factory.Z!!, lifecycle)
                    }
                }
                existing as V_2
            } else {
                // The creation extras are a mutable copy of the defaults in third with key added
                // under O_2.d, so the shared default extras are left unchanged.
                val extras = MutableExtras(third as Extras)
                extras.map.put(O_2.d, key)
                val factory = second as X_2
                // First tries factory.g with the class and the extras. On AbstractMethodError it
                // tries factory.c with c_2.l of the class and the extras, and then factory.b
                // without extras. Any other exception propagates.
                val created: V_2 = try {
                    factory.g(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.c(c_2.l(modelClass), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.b(c_2.l(modelClass))
                    }
                }
                val targetStore = first as Y_2
                // put returns whatever was stored under key before, for example an instance of
                // another class, and a() is called on that replaced instance.
                val previous = targetStore.a.put(key, created) as V_2?
                if (previous != null) {
                    previous.a()
                }
                created
            }
        }
    }

    fun isRegistered(controller: ControllerToken?): Boolean {
        synchronized(first!!) {
            return (third as MutableMap<Any?, Any?>).get(controller) != null
        }
    }

    fun isPlayerCommandAvailable(controller: ControllerToken?, commandCode: Int): Boolean {
        // Only the record read is done under the lock. The host checks run afterwards, so the
        // result is true only when the controller is registered, its own player commands contain
        // the code, the weakly held host is still alive, and the host player's available commands
        // contain the code as well.
        val record = synchronized(first!!) {
            (third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord?
        }
        val host = (fourth as WeakReference<*>).get() as SessionHost?
        return record != null && record.playerCommands.contains(commandCode) && host != null && host.player.availableCommands().contains(commandCode)
    }

    fun containsOwner(owner: ScopeOwner?): Boolean {
        // Walks the parent chain held in first. The result is true if second equals owner here or
        // in any ancestor, and false once the chain ends without a match. Example: for
        // child→parent→root where only root's owner matches, two recursive calls are made before
        // true comes back.
        if (!(second as ScopeOwner).equals(owner)) {
            val parent = first as TaggedHolder?
            if (if (parent != null) !parent.containsOwner(owner) else true) {
                return false
            }
        }
        return true
    }

    fun hasCommand(controller: ControllerToken?, commandCode: Int): Boolean {
        val record = synchronized(first!!) {
            (third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord?
        }
        if (record != null) {
            val commands = record.sessionCommands
            var found = 0
            // Code 0 fails this argument check; its message sends custom commands to a lookup by
            // command object instead of by code.
            Guard.checkArgument("Use contains(Command) for custom command", commandCode != 0)
            // Linear scan comparing each session command's commandCode. An unregistered controller
            // and an absent code both give false.
            val iterator = commands.commands.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as CustomCommand).commandCode == commandCode) {
                    found = 1
                    break
                }
            }
            return found != 0
        }
        return false
    }

    fun hasCustomCommand(controller: ControllerToken?, command: CustomCommand?): Boolean {
        val record = synchronized(first!!) {
            (third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord?
        }
        if (record != null) {
            // A registered controller passes if its session commands contain the command, or if
            // SessionUtils.isAlwaysAllowed accepts the command's customAction. The non-null
            // assertion on command is reached only after the record lookup succeeds.
            val commands = record.sessionCommands.commands
            val checked = command!!
            if (commands.contains(checked) || SessionUtils.isAlwaysAllowed(checked.customAction)) {
                return true
            }
        }
        return false
    }

    fun makeActive(holder: FragmentStateHolder) {
        val fragment = holder.fragment
        val who = fragment.who
        val active = second as HashMap<Any?, Any?>
        // Idempotent per who: an existing non-null holder is never replaced. A key that
        // makeInactive left mapped to null counts as absent and gets refilled.
        if (active.get(who) != null) {
            return
        }
        active.put(fragment.who, holder)
        if (FragmentManagerCore.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment)
        }
    }

    fun makeInactive(holder: FragmentStateHolder) {
        val active = second as HashMap<Any?, Any?>
        val fragment = holder.fragment
        // Retained fragments are removed from the non-config state in fourth whether or not this
        // holder is still the active one.
        if (fragment.retainInstance) {
            (fourth as NonConfigState).removeRetained(fragment)
        }
        // The slot is cleared only when it still holds this exact holder. It is set to null rather
        // than removed, so the who key stays in the map. getFragmentsOrNulls reports such keys as
        // null and getActiveStateHolders skips them.
        if (active.get(fragment.who) === holder && active.put(fragment.who, null) as FragmentStateHolder? != null && FragmentManagerCore.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment)
        }
    }

    fun createService() {
        // Wraps the core from fourth, together with this holder, in a ServiceShim, keeps it in
        // second and starts it with onCreate.
        val service: MediaBrowserService = ServiceShim(this, fourth as BrowserServiceCore)
        second = service
        service.onCreate()
    }

    fun handleReferrerResponse(responseCode: Int) {
        val builder = third as StringBuilder
        val client = second as ReferrerConnectionHolder
        val promise = fourth as PromiseCallbacks
        // Settles the promise in fourth at most once: the BooleanRef in first is checked on entry
        // and set before each resolve or reject, so a later callback on the same holder returns
        // immediately. Code 0 appends the install_referrer string from the client's bundle to the
        // builder in third and resolves with it. Code 2 rejects as unavailable. Code 1 and every
        // other code reject with a general error that names the code.
        val settled = first as BooleanRef
        if (settled.element) {
            return
        }
        if (responseCode == 0) {
            val appended = try {
                builder.append((client.getInstallReferrer().bundle as Bundle).getString("install_referrer"))
            } catch (e: RemoteException) {
                promise.reject(
                    "ERR_APPLICATION_INSTALL_REFERRER_REMOTE_EXCEPTION",
                    "RemoteException getting install referrer information. This may happen if the process hosting the remote object is no longer available.",
                    e
                )
                return
            } finally {
                // The finally block marks the promise settled on both the success path and the
                // RemoteException path.
                settled.element = true
            }
            val referrer = appended.toString()
            promise.resolve(referrer)
        } else if (responseCode != 1) {
            if (responseCode != 2) {
                settled.element = true
                promise.reject(
                    "ERR_APPLICATION_INSTALL_REFERRER",
                    "General error retrieving the install referrer: response code " + responseCode, null
                )
            } else {
                settled.element = true
                promise.reject(
                    "ERR_APPLICATION_INSTALL_REFERRER_UNAVAILABLE",
                    "The current Play Store app doesn't provide the installation referrer API, or the Play Store may not be installed.",
                    null
                )
            }
        } else {
            settled.element = true
            promise.reject(
                "ERR_APPLICATION_INSTALL_REFERRER",
                "General error retrieving the install referrer: response code " + responseCode, null
            )
        }
        // Reached after a resolve or after one of the non-zero rejections. The client is moved to
        // state 3, its service connection, if any, is unbound from the stored context and cleared,
        // and lock is dropped.
        client.state = 3
        if (client.holder as ReferrerServiceConnection? != null) {
            z_2.q("Unbinding from service.")
            (client.ref as Context).unbindService(client.holder as ReferrerServiceConnection)
            client.holder = null
        }
        client.lock = null
    }

    fun release() {
        (first as FrameProcessor).release()
        MainThread.post(DeferredTask(22, this))
    }

    fun unregister(controller: ControllerToken?) {
        val record = synchronized(first!!) {
            // Both registry maps change within one lock hold: the token→record map in third and
            // the key→token map in second. An unregistered controller returns from the whole
            // method without side effects.
            val removed = (third as MutableMap<Any?, Any?>).remove(controller) as ControllerRecord? ?: return
            (second as MutableMap<Any?, Any?>).remove(removed.controllerKey)
            removed
        }
        // Releasing the sequencer and posting the disconnect happen after the lock is released.
        // DisconnectTask is posted or run on the host's main handler only while the weakly held
        // host is alive and not released.
        record.futureSequencer.release()
        val host = (fourth as WeakReference<*>).get() as SessionHost?
        if (host != null && !host.isReleased()) {
            SessionConstants.postOrRun(host.mainHandler, DisconnectTask(host, controller, 0))
        }
    }

    fun pickWeighted(baseUrls: List<*>): BaseUrlEntry? {
        val selections = third as HashMap<Any?, Any?>
        // Chooses among the fresh entries of the leading priority group with odds proportional to
        // weight, and caches the choice so that the same group gets the same entry next time.
        // Fewer than two fresh entries return the only one, or null, without using the Random.
        val candidates = filterFresh(baseUrls)
        if (candidates.size < 2) {
            return IterableUtil.firstOrDefault(candidates, null) as BaseUrlEntry?
        }
        // After sorting with EntryComparator(6), the leading run of entries that share the first
        // entry's priority forms the group. key lists each member's service location and weight,
        // so the cache in third tells apart groups whose members or weights differ.
        Collections.sort(candidates, EntryComparator(6) as Comparator<Any?>)
        val key = ArrayList<Any?>()
        var index = 0
        val priority = (candidates.get(0) as BaseUrlEntry).priority
        var i = 0
        while (i < candidates.size) {
            val entry = candidates.get(i) as BaseUrlEntry
            if (priority == entry.priority) {
                key.add(Pair<Any?, Int>(entry.serviceLocation, entry.weight))
                i++
                continue
            }
            // A group of one is returned at once when an entry of another priority follows it. If
            // every candidate shares the priority, the loop ends with key covering all of them.
            if (key.size == 1) {
                return candidates.get(0) as BaseUrlEntry
            }
            break
        }
        val cached = selections.get(key) as BaseUrlEntry?
        if (cached == null) {
            // The group is the first key.size sorted candidates. Example: weights 3 and 1 give
            // totalWeight 4 and a target in 0..3. Targets 0–2 stop at the first entry (running sum
            // 3) and target 3 stops at the second (sum 4), so the odds are 3:1.
            val top = candidates.subList(0, key.size)
            var totalWeight = 0
            for (j in 0 until top.size) {
                totalWeight += (top.get(j) as BaseUrlEntry).weight
            }
            // The total weight must be positive, since Random.nextInt rejects a bound of zero or
            // less.
            val target = (fourth as Random).nextInt(totalWeight)
            var weightSum = 0
            var picked: BaseUrlEntry
            while (true) {
                // If the running sum never exceeds target, the last group member is picked.
                if (index >= top.size) {
                    picked = IterableUtil.last(top) as BaseUrlEntry
                    break
                }
                picked = top.get(index) as BaseUrlEntry
                weightSum += picked.weight
                if (target < weightSum) {
                    break
                }
                index++
            }
            selections.put(key, picked)
            return picked
        }
        return cached
    }

    fun setSavedState(who: String?, state: Bundle?): Bundle? {
        val saved = third as HashMap<Any?, Any?>
        // A non-null state replaces the bundle for who and returns the previous one; passing null
        // removes the entry and returns what was stored.
        if (state != null) {
            return saved.put(who, state) as Bundle?
        }
        return saved.remove(who) as Bundle?
    }

    fun cancelDispatch(event: PointerBatch) {
        // A cancel is sent only while dispatching, through a CancelBlock with the filter from
        // fourth and the root position of the local origin. The state then becomes NotDispatching,
        // unless missing coordinates threw first.
        if (second as DispatchState? == DispatchState.Dispatching) {
            val coordinates = first as LayoutCoords?
            if (coordinates == null) {
                throw IllegalStateException("layoutCoordinates not set")
            }
            MotionDispatch.dispatch(event, coordinates.localToRoot(0L), CancelBlock(13, fourth as InteropFilter), true)
        }
        second = DispatchState.NotDispatching
    }

    fun addController(controllerKey: Any?, controller: ControllerToken?, commands: CommandSet?, playerCommands: PlayerCommands?) {
        // Under the lock in first, a new key adds entries to both maps with a fresh
        // FutureSequencer. An existing key keeps its token, record, sequencer and queue, and only
        // its two command sets are overwritten. getController takes the same monitor again while
        // it is held, which Java monitors allow.
        synchronized(first!!) {
            val existing = getController(controllerKey)
            if (existing == null) {
                (second as MutableMap<Any?, Any?>).put(controllerKey, controller)
                (third as MutableMap<Any?, Any?>).put(controller, ControllerRecord(controllerKey, FutureSequencer(), commands, playerCommands))
            } else {
                val record = (third as MutableMap<Any?, Any?>).get(existing) as ControllerRecord
                record.sessionCommands = commands
                record.playerCommands = playerCommands
            }
        }
    }

    fun transform(input: ProcessorInput): OutputMap {
        val processor = first as FrameProcessor?
        MainThread.checkMainThread()
        val prefix = Strings.concat("[", fourth as String?, "] ")
        val processorText = processor.toString()
        val inputEdge = input.inputEdge
        val outputConfigs = input.outputConfigs as List<*>
        Logs.debug(
            "SurfaceProcessorNode",
            prefix + "SurfaceProcessorNode Transform (Processor=" + processorText + "\n   inputEdge = " + inputEdge
        )
        val iterator = outputConfigs.iterator()
        while (iterator.hasNext()) {
            Logs.debug("SurfaceProcessorNode", "   outputConfig = " + (iterator.next() as OutputConfig?))
        }
        third = OutputMap()
        for (item in outputConfigs) {
            val config = item as OutputConfig
            val outputs = third as OutputMap
            val cropRect = config.cropRect
            val rotation = config.rotationDegrees
            val mirroring = config.mirroring
            // The output transform is the input edge's transform followed by a mapping from the
            // crop rectangle to a rectangle of the output size, with the config's rotation and
            // mirroring applied.
            val matrix = Matrix(inputEdge.transform)
            val cropRectF = RectF(cropRect)
            val size = config.size
            matrix.postConcat(TransformUtils.rectToRect(cropRectF, TransformUtils.sizeToRectF(size), rotation, mirroring))
            // Passes to b_2.h whether the crop size, rotated by the config rotation, matches the
            // aspect ratio of the output size.
            b_2.h(TransformUtils.aspectMatches(TransformUtils.rotateSize(rotation, TransformUtils.rectSize(cropRect)), false, size))
            val bufferRect = Rect(0, 0, size.width, size.height)
            val specBuilder = inputEdge.streamSpec.toBuilder()
            specBuilder.resolution = size
            val spec = specBuilder.build()
            // The remaining rotation is the input rotation minus the config rotation, for example
            // 90 − 90 = 0 or 270 − 90 = 180. The mirroring flag is set only when input and config
            // mirroring differ, so two mirrorings cancel. The buffer rectangle covers the whole
            // output size.
            outputs.put(config, StreamEdge(config.targets, config.format, spec, matrix, false, bufferRect, inputEdge.rotationDegrees - rotation, -1, inputEdge.mirroring != mirroring))
        }
        // The surface request uses the camera handle from second. Outputs are linked only after
        // this request has been handed to the processor.
        processor!!.onInputSurface(inputEdge.createSurfaceRequest(second as CameraHandle?, true))
        for (entry in (third as OutputMap).entries) {
            linkOutput(inputEdge, entry)
            (entry.value as StreamEdge).addOnInvalidated(EdgeInvalidatedTask(this, inputEdge, entry, 17))
        }
        val outputs = third as OutputMap
        // The close listener receives the whole output map and is attached to the input edge.
        val closeListener = EdgeCloseListener(0, outputs)
        inputEdge.closeListeners.add(closeListener)
        return third as OutputMap
    }

    fun addFragment(fragment: FragmentNode) {
        // The duplicate check runs before the list monitor is taken; the add itself and element's
        // copy synchronize on the same list object.
        if ((first as ArrayList<*>).contains(fragment)) {
            throw IllegalStateException("Fragment already added: " + fragment)
        }
        synchronized(first as ArrayList<*>) {
            (first as ArrayList<Any?>).add(fragment)
        }
        fragment.added = true
    }

    override fun getDuration(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            // The longest component duration wins. Example: components of 200 000 000 and 350 000
            // 000 ns give 350 000 000; zero components give 0. The count comes from initialValue,
            // not from the animations.
            duration = Math.max(duration, (first as ComponentAnimations).get(i).durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return duration
    }

    fun addMetadata(entry: MetadataEntry) {
        // Sink, tag and time info each replace the previous value in first, second and fourth.
        // Attributes accumulate in the set in third, where an equal attribute is stored once. Any
        // other entry type throws IllegalArgumentException.
        if (entry is FrameSink) {
            first = entry
            return
        }
        if (entry is MetadataTag) {
            second = entry
            return
        }
        if (entry is TimeInfo) {
            fourth = entry
            return
        }
        if (entry !is MetadataAttribute) {
            throw IllegalArgumentException("Unsupported metadata")
        }
        (third as HashSet<Any?>).add(entry)
    }

    fun addToCommandQueue(controller: ControllerToken?, commandCode: Int, command: QueuedCommand?) {
        synchronized(first!!) {
            // An unregistered controller is ignored. Otherwise a new PlayerCommands is built from
            // the old pending flags plus commandCode, and the command is queued. Nothing starts
            // processing here; flushPendingCommands does that.
            val record = (third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord?
            if (record != null) {
                val pending = record.pendingPlayerCommands
                val builder = FlagSetBuilder(3)
                builder.addAll(pending.flags)
                builder.add(commandCode)
                record.pendingPlayerCommands = PlayerCommands(builder.build())
                record.commandQueue.add(command)
            }
        }
    }

    fun filterFresh(baseUrls: List<*>): ArrayList<Any?> {
        // Expired exclusions are purged from both maps before filtering, so each call both reads
        // and shrinks them. An entry survives only if neither its service location (first) nor its
        // priority (second) is still excluded. Example: priority 1 excluded until 5000 with now
        // 6000 loses its exclusion, and priority-1 entries are returned again.
        val now = SystemClock.elapsedRealtime()
        val excludedLocations = first as HashMap<Any?, Any?>
        removeExpired(now, excludedLocations)
        val excludedPriorities = second as HashMap<Any?, Any?>
        removeExpired(now, excludedPriorities)
        val result = ArrayList<Any?>()
        for (i in 0 until baseUrls.size) {
            val entry = baseUrls.get(i) as BaseUrlEntry
            if (!excludedLocations.containsKey(entry.serviceLocation) && !excludedPriorities.containsKey(entry.priority)) {
                result.add(entry)
            }
        }
        return result
    }

    fun linkOutput(inputEdge: StreamEdge, entry: Map.Entry<*, *>) {
        val outputEdge = entry.value as StreamEdge?
        Logs.debug("SurfaceProcessorNode", "     -> outputEdge = " + outputEdge)
        val resolution = inputEdge.streamSpec.resolution
        val cropRect = (entry.key as OutputConfig).cropRect
        // The camera handle from second reaches OutputTransform only when the input edge carries a
        // camera transform; otherwise null is passed.
        val camera = if (inputEdge.hasCameraTransform) second as CameraHandle? else null
        val rotation = (entry.key as OutputConfig).rotationDegrees
        val mirroring = (entry.key as OutputConfig).mirroring
        val outputTransform = OutputTransform(resolution, cropRect, camera, rotation, mirroring)
        val format = (entry.key as OutputConfig).format
        val edge = outputEdge!!
        MainThread.checkMainThread()
        // Linking is one-shot per edge. After the closed check, b_2.n receives the not-yet-linked
        // condition with the message shown, and consumerLinked is set straight away. The surface
        // future is then transformed by SurfaceLinkFunction and its outcome goes to
        // SurfaceLinkCallback; both steps are given e_2.H().
        edge.checkNotClosed()
        b_2.n("Consumer can only be linked once.", !edge.consumerLinked)
        edge.consumerLinked = true
        val holder = edge.surfaceHolder
        FutureChains.addCallback(
            FutureChains.transformAsync(holder.getSurface(), SurfaceLinkFunction(edge, holder, format, outputTransform, null), e_2.H()),
            SurfaceLinkCallback(10, this, edge, false), e_2.H()
        )
    }

    /** Depth-first visit that appends [node] after its dependencies. */
    fun visit(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Nodes in result are finished, and nodes in visiting are on the current path, so reaching
        // a visiting node means a cycle. The dependency lists come from the SetBuilder in second,
        // and null means no dependencies. Example: A→B→C yields [C, B, A], while A→B→A throws.
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val dependencies = (second as SetBuilder).get(node) as ArrayList<*>?
        if (dependencies != null) {
            val size = dependencies.size
            for (i in 0 until size) {
                visit(dependencies.get(i), result, visiting)
            }
        }
        visiting.remove(node)
        result.add(node)
    }

    fun dispatchToView(event: PointerBatch, consume: Boolean) {
        val filter = fourth as InteropFilter
        val changes = event.changes
        val size = (changes as Collection<*>).size
        var i = 0
        for (j in 0 until size) {
            // If any change in the batch is already consumed, the gesture is cancelled instead of
            // forwarded.
            if (((changes as List<*>).get(j) as PointerChange).isConsumed()) {
                cancelDispatch(event)
                return
            }
        }
        val coordinates = first as LayoutCoords?
        if (coordinates == null) {
            throw IllegalStateException("layoutCoordinates not set")
        }
        // Forwards the batch through a DispatchBlock built with this holder. The state in second
        // is read again after this call, so whatever the dispatch leaves there decides whether the
        // changes are consumed and the internal flag updated.
        MotionDispatch.dispatch(event, coordinates.localToRoot(0L), DispatchBlock(8, this, filter), false)
        if (second as DispatchState? == DispatchState.Dispatching) {
            if (consume) {
                val changeCount = (changes as Collection<*>).size
                while (i < changeCount) {
                    ((changes as List<*>).get(i) as PointerChange).consume()
                    i++
                }
            }
            val internal = event.internal
            if (internal != null) {
                // The internal event flag becomes the inverse of the filter's
                // disallowInterception.
                internal.active = !filter.disallowInterception
            }
        }
    }

    fun findActiveFragment(who: String?): FragmentNode? {
        val holder = (second as HashMap<*, *>).get(who) as FragmentStateHolder?
        if (holder != null) {
            return holder.fragment
        }
        return null
    }

    override fun computeVelocity(playTime: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): ValueVector {
        if (third as ValueVector? == null) {
            third = initialVelocity.newInstance()
        }
        val velocities = third as ValueVector
        val size = velocities.size()
        for (i in 0 until size) {
            (third as ValueVector).set(i, (first as ComponentAnimations).get(i).velocityAt(playTime, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return third as ValueVector
    }

    fun findFragmentByWho(who: String): FragmentNode? {
        // Searches active holders depth first: a fragment whose who does not match delegates to
        // its child manager's store, and the first non-null result wins. Null holders are skipped,
        // and the search order follows HashMap iteration, which is unspecified.
        for (holder in (second as HashMap<*, *>).values) {
            if (holder != null) {
                var fragment: FragmentNode? = (holder as FragmentStateHolder).fragment
                if (who != fragment!!.who) {
                    fragment = fragment.childManager.store.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    fun processCommandQueue(record: ControllerRecord) {
        // A released host leaves the queue untouched.
        val host = (fourth as WeakReference<*>).get() as SessionHost?
        if (host != null) {
            val keepRunning = AtomicBoolean(true)
            // Each pass clears keepRunning, polls one command and sends it through postOrRun to
            // the host's main handler. runningInline stays true only until postOrRun returns. The
            // runner receives both flags, and the loop repeats only if keepRunning is true again
            // afterwards. An empty queue clears commandQueueProcessing.
            while (keepRunning.get()) {
                keepRunning.set(false)
                val command = record.commandQueue.poll() as QueuedCommand?
                if (command == null) {
                    record.commandQueueProcessing = false
                    return
                }
                val runningInline = AtomicBoolean(true)
                val handler = host.mainHandler
                val controller = getController(record.controllerKey)
                val runner = QueuedCommandRunner(this, command, runningInline, record, keepRunning, 2)
                SessionConstants.postOrRun(handler, ControllerTask(host, controller, runner))
                runningInline.set(false)
            }
        }
    }

    fun flushPendingCommands(controller: ControllerToken?) {
        // Under the lock, the pending player commands move into a CommandsChangedTask at the tail
        // of the queue and pending is reset to EMPTY. Processing starts only if it is not already
        // marked running, and processCommandQueue is then called while the lock is still held.
        synchronized(first!!) {
            val record = (third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord?
            if (record != null) {
                val pending = record.pendingPlayerCommands
                record.pendingPlayerCommands = PlayerCommands.EMPTY
                record.commandQueue.add(CommandsChangedTask(this, controller, pending))
                if (record.commandQueueProcessing) {
                    return
                }
                record.commandQueueProcessing = true
                processCommandQueue(record)
                return
            }
        }
    }

    fun getActiveStateHolders(): ArrayList<FragmentStateHolder> {
        val holders = ArrayList<FragmentStateHolder>()
        // Keys left mapped to null by makeInactive are skipped.
        for (holder in (second as HashMap<*, *>).values) {
            if (holder != null) {
                holders.add(holder as FragmentStateHolder)
            }
        }
        return holders
    }

    fun getFragmentsOrNulls(): ArrayList<FragmentNode?> {
        val destination = ArrayList<FragmentNode?>()
        // Keys mapped to null stay in the result as null entries, so the list has one element per
        // map value.
        for (holder in (second as HashMap<*, *>).values) {
            if (holder != null) {
                destination.add((holder as FragmentStateHolder).fragment)
                continue
            }
            destination.add(null)
        }
        return destination
    }

    fun getPlayerCommands(controller: ControllerToken?): PlayerCommands? {
        return synchronized(first!!) {
            val record = (third as MutableMap<Any?, Any?>).get(controller) as ControllerRecord? ?: return null
            record.playerCommands
        }
    }

    fun getType(classId: QualifiedClassId, typeParametersCount: List<*>?): ClassSymbol? {
        // Delegates to the function stored in fourth by the storage/module constructor, keyed by a
        // ClassRequest that pairs the class id with the type parameter counts.
        return (fourth as MemoizedFunction).invoke(ClassRequest(classId, typeParametersCount)) as ClassSymbol?
    }

    fun getConnectedControllers() = synchronized(first!!) {
        // The copy of the tokens is taken under the lock, so callers can iterate it without
        // locking.
        FrozenList.copyOf((second as MutableMap<Any?, Any?>).values)
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val module = second as FileSystemModule
        // Any existing file at the target Uri is deleted before the body is streamed in.
        val file = FileSystemModule.fileFromUri(third as Uri)
        file.delete()
        val sink = IoUtils.buffer(IoUtils.sinkOf(file))
        // The sink is closed in finally on both paths. An IOException closes the response and
        // reports through onFailure, so the promise in first is rejected and this method returns
        // without resolving.
        try {
            val body = response.body!!
            sink.writeAll(body.source())
        } catch (e: IOException) {
            response.close()
            onFailure(call, e)
            return
        } finally {
            sink.close()
        }
        // The result carries the file Uri, the status code and the headers; md5 is added only when
        // the download options ask for it. The response is closed before the promise in first
        // resolves.
        val bundle = Bundle()
        val options = fourth as DownloadOptionsLegacy
        bundle.putString("uri", Uri.fromFile(file).toString())
        bundle.putInt("status", response.code)
        bundle.putBundle("headers", FileSystemModule.headersBundle(module, response.headers))
        if (options.md5) {
            bundle.putString("md5", FileSystemModule.md5Of(module, file))
        }
        response.close()
        (first as PromiseCallbacks).resolve(bundle)
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        // Logs the message and rejects with FileSystemTags.TAG as the code, passing the message,
        // which may be null, and the exception.
        val tag = FileSystemTags.TAG
        Log.e(tag, e.message.toString())
        (first as PromiseCallbacks).reject(tag, e.message, e)
    }

    fun getController(controllerKey: Any?): ControllerToken? {
        synchronized(first!!) {
            return (second as MutableMap<Any?, Any?>).get(controllerKey) as ControllerToken?
        }
    }

    override fun decodeFrame(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ValueConsumer<CueBatch>) {
        when (kind) {
            // PGS segments
            11 -> {
                // The three working objects from the kind-11 constructor are reused on every call;
                // only the Inflater is created lazily.
                val cueBuilder = third as FrameBuffer
                val inflated = second as SessionBuffer
                val buffer = first as SessionBuffer
                // The buffer views data from offset to offset + length: its limit is set to offset
                // + length and reading starts at offset.
                buffer.reset(data, offset + length)
                buffer.setPosition(offset)
                if (fourth as Inflater? == null) {
                    fourth = Inflater()
                }
                val inflater = fourth as Inflater
                // When bytes remain, the first byte is 120 and SessionConstants.inflate succeeds
                // into the second buffer, the buffer is repointed at the inflated bytes; otherwise
                // the data is parsed as given.
                if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && SessionConstants.inflate(buffer, inflated, inflater)) {
                    buffer.reset(inflated.data, inflated.limit)
                }
                // The cue state is cleared on entry so that nothing from an earlier call leaks
                // into this packet.
                cueBuilder.planeWidth = 0
                val colors = cueBuilder.colors
                val bitmapData = cueBuilder.bitmapData
                cueBuilder.planeHeight = 0
                cueBuilder.bitmapX = 0
                cueBuilder.bitmapY = 0
                cueBuilder.bitmapWidth = 0
                cueBuilder.bitmapHeight = 0
                bitmapData.resize(0)
                cueBuilder.colorsSet = false
                val cues = ArrayList<Any?>()
                // Each section is a 1-byte type and a 2-byte length followed by that many bytes;
                // fewer than 3 remaining bytes end the loop.
                while (buffer.bytesLeft() >= 3) {
                    val limit = buffer.limit
                    val sectionType = buffer.readUnsignedByte()
                    val sectionLength = buffer.readUnsignedShort()
                    val nextSectionPosition = buffer.position + sectionLength
                    var cue: SubtitleCue?
                    if (nextSectionPosition > limit) {
                        buffer.setPosition(limit)
                        cue = null
                    } else {
                        if (sectionType != 128) {
                            when (sectionType) {
                                // The palette section length must be 2 more than a multiple of 5:
                                // 2 skipped bytes, then 5-byte entries of index, Y, Cr, Cb and
                                // alpha. For example, length 12 holds two entries. Colors are
                                // zeroed first, so unlisted indices become 0.
                                20 -> if (sectionLength % 5 == 2) {
                                    buffer.skipBytes(2)
                                    Arrays.fill(colors, 0)
                                    val entryCount = sectionLength / 5
                                    for (i in 0 until entryCount) {
                                        val index = buffer.readUnsignedByte()
                                        val luma = buffer.readUnsignedByte()
                                        val chromaRed = buffer.readUnsignedByte()
                                        val chromaBlue = buffer.readUnsignedByte()
                                        val alpha = buffer.readUnsignedByte()
                                        val cr = (chromaRed - 128).toDouble()
                                        val y = luma.toDouble()
                                        val cb = (chromaBlue - 128).toDouble()
                                        // Converts Y/Cr/Cb to RGB, clamps each channel to 0..255
                                        // and puts alpha in the top byte. Example: Y=128, Cr=128,
                                        // Cb=128 gives cr = cb = 0, so R = G = B = 128, and with
                                        // alpha 255 the color is 0xFF808080.
                                        colors[index] = (SessionConstants.constrain((1.402 * cr + y).toInt(), 0, 255) shl 16) or (alpha shl 24) or
                                            (SessionConstants.constrain((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8) or
                                            SessionConstants.constrain((cb * 1.772 + y).toInt(), 0, 255)
                                    }
                                    cueBuilder.colorsSet = true
                                }
                                21 -> run section@{
                                    if (sectionLength < 4) {
                                        return@section
                                    }
                                    buffer.skipBytes(3)
                                    // The high bit of the flag byte marks a fragment that carries
                                    // a 24-bit total length and the width and height; fragments
                                    // without it only append more data.
                                    val isBaseSection = (0x80 and buffer.readUnsignedByte()) != 0
                                    var remaining = sectionLength - 4
                                    if (isBaseSection) {
                                        if (remaining < 7) {
                                            return@section
                                        }
                                        var totalLength = buffer.readUnsignedInt24()
                                        if (totalLength < 4) {
                                            return@section
                                        }
                                        cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                        cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                        // The total length includes the 4 bytes of width and
                                        // height, so only the rest is pixel data. remaining
                                        // subtracts the 11 bytes already read in this section (4 +
                                        // 3 + 4). Example: a total of 1004 sizes the buffer to
                                        // 1000 bytes.
                                        totalLength -= 4
                                        bitmapData.resize(totalLength)
                                        remaining = sectionLength - 11
                                    }
                                    val position = bitmapData.position
                                    val dataLimit = bitmapData.limit
                                    // Copies no more than the section holds and no more than the
                                    // buffer still lacks, so bytes beyond the declared total are
                                    // ignored. With no open bitmap the limit is 0 and nothing is
                                    // copied.
                                    if (position < dataLimit && remaining > 0) {
                                        val count = Math.min(remaining, dataLimit - position)
                                        buffer.readBytes(bitmapData.data, position, count)
                                        bitmapData.setPosition(position + count)
                                    }
                                }
                                // Needs at least 19 bytes: plane width and height, 11 skipped
                                // bytes, then the bitmap's x and y on the plane.
                                22 -> if (sectionLength >= 19) {
                                    cueBuilder.planeWidth = buffer.readUnsignedShort()
                                    cueBuilder.planeHeight = buffer.readUnsignedShort()
                                    buffer.skipBytes(11)
                                    cueBuilder.bitmapX = buffer.readUnsignedShort()
                                    cueBuilder.bitmapY = buffer.readUnsignedShort()
                                }
                                else -> {
                                }
                            }
                            cue = null
                        } else {
                            // The end section turns the gathered state into a cue only when the
                            // plane and bitmap sizes are non-zero, the bitmap data is filled to
                            // exactly its declared length, and a palette arrived. Otherwise no cue
                            // is emitted. The state is reset afterwards either way.
                            if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0 &&
                                bitmapData.limit != 0 && bitmapData.position == bitmapData.limit && cueBuilder.colorsSet
                            ) {
                                bitmapData.setPosition(0)
                                val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                                val pixels = IntArray(pixelCount)
                                var index = 0
                                while (index < pixelCount) {
                                    val colorIndex = bitmapData.readUnsignedByte()
                                    val next: Int
                                    // Run-length pixels: a non-zero byte is one pixel of that
                                    // palette index. A zero is followed by a switch byte, and a
                                    // switch byte of 0 writes nothing and leaves index unchanged.
                                    // Bit 0x40 makes the length 14 bits, combined with the next
                                    // byte, instead of the low 6 bits; bit 0x80 reads an explicit
                                    // color index instead of using colors[0]. Example: 00 05
                                    // writes 5 pixels of colors[0], and 00 85 03 writes 5 pixels
                                    // of colors[3].
                                    if (colorIndex != 0) {
                                        next = index + 1
                                        pixels[index] = colors[colorIndex]
                                    } else {
                                        val switchBits = bitmapData.readUnsignedByte()
                                        if (switchBits == 0) {
                                            continue
                                        }
                                        val runLength = if ((switchBits and 0x40) == 0) switchBits and 0x3f else ((switchBits and 0x3f) shl 8) or bitmapData.readUnsignedByte()
                                        val runColor = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                        next = runLength + index
                                        Arrays.fill(pixels, index, next, runColor)
                                    }
                                    index = next
                                }
                                val bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight, Bitmap.Config.ARGB_8888)
                                val bitmapX = cueBuilder.bitmapX.toFloat()
                                val planeWidth = cueBuilder.planeWidth.toFloat()
                                val bitmapY = cueBuilder.bitmapY.toFloat()
                                val planeHeight = cueBuilder.planeHeight.toFloat()
                                // Position and size are fractions of the plane. Example: bitmapX
                                // 480 on a 1920-wide plane gives 0.25, and a 960-wide bitmap has a
                                // width fraction of 0.5.
                                val widthFraction = cueBuilder.bitmapWidth / planeWidth
                                val heightFraction = cueBuilder.bitmapHeight / planeHeight
                                cue = SubtitleCue(
                                    null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                    Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                                    Int.MIN_VALUE, 0.0f, 0
                                )
                            } else {
                                cue = null
                            }
                            cueBuilder.planeWidth = 0
                            cueBuilder.planeHeight = 0
                            cueBuilder.bitmapX = 0
                            cueBuilder.bitmapY = 0
                            cueBuilder.bitmapWidth = 0
                            cueBuilder.bitmapHeight = 0
                            bitmapData.resize(0)
                            cueBuilder.colorsSet = false
                        }
                        buffer.setPosition(nextSectionPosition)
                    }
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
                // All cues from this packet go out in one batch, which is empty when no end
                // section produced a cue.
                output.accept(CueBatch(-9223372036854775807L, -9223372036854775807L, cues))
                return
            }
            // VobSub packets
            else -> {
                val buffer = first as SessionBuffer
                buffer.reset(data, offset + length)
                buffer.setPosition(offset)
                val inflated = second as SessionBuffer
                val header = third as PaletteHolder
                if (fourth as Inflater? == null) {
                    fourth = Inflater()
                }
                val inflater = fourth as Inflater
                if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && SessionConstants.inflate(buffer, inflated, inflater)) {
                    buffer.reset(inflated.data, inflated.limit)
                }
                // Per-packet state in the palette holder is cleared; the palette and plane size
                // parsed from the IDX data persist across calls.
                header.colorsSet = false
                header.bounds = null
                header.topFieldOffset = -1
                header.bottomFieldOffset = -1
                val available = buffer.bytesLeft()
                val cue: SubtitleCue?
                if (available >= 2 && buffer.readUnsignedShort() == available) {
                    val palette = header.palette
                    // Commands are read only when a palette and a plane size were parsed in the
                    // constructor. The second field leads to the command block, and end is the
                    // position at which the command loop stops.
                    if (palette != null && header.hasPlaneSize) {
                        buffer.skipBytes(buffer.readUnsignedShort() - 2)
                        val end = buffer.readUnsignedShort()
                        val colors = header.colors
                        loop@ while (buffer.position < end && buffer.bytesLeft() > 0) {
                            when (buffer.readUnsignedByte()) {
                                // Commands 0–2 have no operands. Any other command, or a known one
                                // whose operands are not all present (for 4, also when colors are
                                // not yet set), ends the loop through the break below.
                                0, 1, 2 -> continue@loop
                                3 -> if (buffer.bytesLeft() >= 2) {
                                    val high = buffer.readUnsignedByte()
                                    val low = buffer.readUnsignedByte()
                                    // Four 4-bit palette indices: the high nibble of the first
                                    // byte selects colors[3], and so on down to the low nibble of
                                    // the second byte for colors[0].
                                    colors[3] = PaletteHolder.paletteColor(palette, high shr 4)
                                    colors[2] = PaletteHolder.paletteColor(palette, high and 0xf)
                                    colors[1] = PaletteHolder.paletteColor(palette, low shr 4)
                                    colors[0] = PaletteHolder.paletteColor(palette, low and 0xf)
                                    header.colorsSet = true
                                    continue@loop
                                }
                                4 -> if (buffer.bytesLeft() >= 2 && header.colorsSet) {
                                    val high = buffer.readUnsignedByte()
                                    val low = buffer.readUnsignedByte()
                                    // Applies four 4-bit alpha values to the colors chosen by
                                    // command 3, in the same nibble order.
                                    colors[3] = PaletteHolder.withAlpha(colors[3], high shr 4)
                                    colors[2] = PaletteHolder.withAlpha(colors[2], high and 0xf)
                                    colors[1] = PaletteHolder.withAlpha(colors[1], low shr 4)
                                    colors[0] = PaletteHolder.withAlpha(colors[0], low and 0xf)
                                    continue@loop
                                }
                                5 -> if (buffer.bytesLeft() >= 6) {
                                    val left1 = buffer.readUnsignedByte()
                                    val left2 = buffer.readUnsignedByte()
                                    val left3 = buffer.readUnsignedByte()
                                    val top1 = buffer.readUnsignedByte()
                                    val top2 = buffer.readUnsignedByte()
                                    val top3 = buffer.readUnsignedByte()
                                    // Each axis packs two 12-bit values into three bytes, and the
                                    // stored right and bottom are one past the last pixel.
                                    // Example: 00 01 3F gives left 0 and right 0x13F + 1 = 320, a
                                    // width of 320.
                                    header.bounds = Rect(
                                        (left1 shl 4) or (left2 shr 4), (top1 shl 4) or (top2 shr 4),
                                        (((left2 and 0xf) shl 8) or left3) + 1, (((top2 and 0xf) shl 8) or top3) + 1
                                    )
                                    continue@loop
                                }
                                6 -> if (buffer.bytesLeft() >= 4) {
                                    header.topFieldOffset = buffer.readUnsignedShort()
                                    header.bottomFieldOffset = buffer.readUnsignedShort()
                                    continue@loop
                                }
                                else -> {
                                }
                            }
                            break@loop
                        }
                    }
                    if (header.palette != null && header.hasPlaneSize && header.colorsSet) {
                        val bounds = header.bounds
                        // A cue needs set colors, bounds of at least 2×2 and both field offsets.
                        // Both fields are decoded into one pixel array, each from its own start
                        // offset, with the true/false flag telling decodeField which field it is.
                        if (bounds != null && header.topFieldOffset != -1 && header.bottomFieldOffset != -1 && bounds.width() >= 2 && bounds.height() >= 2) {
                            val rect = bounds
                            val width = rect.width()
                            val pixels = IntArray(rect.height() * width)
                            val bitReader = BitReader()
                            buffer.setPosition(header.topFieldOffset)
                            bitReader.load(buffer)
                            header.decodeField(bitReader, true, rect, pixels)
                            buffer.setPosition(header.bottomFieldOffset)
                            bitReader.load(buffer)
                            header.decodeField(bitReader, false, rect, pixels)
                            val bitmap = Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                            // Position and size are fractions of the plane size read from the IDX
                            // data.
                            val left = rect.left.toFloat() / header.planeWidth
                            val top = rect.top.toFloat() / header.planeHeight
                            val widthFraction = rect.width().toFloat() / header.planeWidth
                            val heightFraction = rect.height().toFloat() / header.planeHeight
                            cue = SubtitleCue(
                                null, null, null, bitmap, top, 0, 0, left, 0, Int.MIN_VALUE,
                                -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f, 0
                            )
                        } else {
                            cue = null
                        }
                    } else {
                        cue = null
                    }
                } else {
                    cue = null
                }
                // Exactly one batch per packet, holding one cue or none.
                val cues = if (cue != null) FrozenList.of(cue) else ArrayFrozenList.EMPTY
                output.accept(CueBatch(-9223372036854775807L, 5000000L, cues))
                return
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // Plain slot assignment for callers that prepare all four values themselves.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(storage: MemoStorage, module: ModuleInfo) {
        // Builds two functions with the storage in first, each wrapping a ClassLookupFunction that
        // captures this holder with selector 0 or 1; getType uses the one in fourth.
        this.kind = 12
        this.first = storage
        this.second = module
        this.third = storage.createMemoizedFunction(ClassLookupFunction(this, 0))
        this.fourth = storage.createMemoizedFunction(ClassLookupFunction(this, 1))
    }

    constructor(packageFragment: PackageFragmentProto, nameTable: NameTable?, version: BinaryVersion?, classSource: ClassSourceFunction?) {
        this.kind = 3
        this.first = nameTable
        this.second = version
        this.third = classSource
        val classes: Iterable<*> = packageFragment.classList
        // The map capacity is MapSizes.capacityFor applied to the class count (10 when the
        // iterable's size is unknown), with a minimum of 16. The LinkedHashMap keeps proto order,
        // and a repeated class id keeps the last proto.
        val expected = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(classes, 10))
        val capacity = if (expected < 16) 16 else expected
        val map: MutableMap<Any?, Any?> = LinkedHashMap(capacity)
        for (o in classes) {
            val protoClass = o as ProtoClass
            map.put(NameTables.classIdOf(this.first as NameTable?, protoClass.fqNameIndex), o)
        }
        this.fourth = map
    }

    constructor(store: Y_2, factory: X_2?, defaultExtras: Extras) {
        this.kind = 6
        this.first = store
        this.second = factory
        this.third = defaultExtras
        // The SyncLock in fourth is the monitor that getOrCreateViewModel holds for its whole
        // lookup-or-create.
        this.fourth = SyncLock()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // PGS decoder state: input buffer, inflate buffer and cue builder. decodeFrame adds
            // the Inflater on first use.
            11 -> {
                this.first = SessionBuffer()
                this.second = SessionBuffer()
                this.third = FrameBuffer()
            }
            13 -> {
                // Pool of up to 10 objects; the SetBuilder in second is the dependency graph that
                // visit reads.
                this.first = Pools.SimplePool<Any?>(10)
                this.second = SetBuilder(0)
                this.third = ArrayList<Any?>()
                this.fourth = HashSet<Any?>()
            }
            17 -> {
                // first and second map excluded service locations and priorities to expiry times
                // for filterFresh; third caches pickWeighted choices; fourth is the Random those
                // choices use.
                val random = Random()
                this.third = HashMap<Any?, Any?>()
                this.fourth = random
                this.first = HashMap<Any?, Any?>()
                this.second = HashMap<Any?, Any?>()
            }
            20 -> {
                // Starts with a default frame sink and time info built from the current wall-clock
                // time; addMetadata can replace both.
                this.first = FrameSink(0)
                this.third = HashSet<Any?>()
                // Seconds since 1904-01-01, the epoch used by MP4 timestamps.
                val seconds = System.currentTimeMillis() / 1000L + 2082844800L
                this.fourth = TimeInfo(seconds, seconds)
            }
            else -> {
                // Every other kind gets the fragment-store layout: added list, who→holder active
                // map, who→bundle saved-state map.
                this.first = ArrayList<Any?>()
                this.second = HashMap<Any?, Any?>()
                this.third = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(view: HostView, autofillTree: AutofillTree?) {
        this.kind = 8
        this.first = view
        this.second = autofillTree
        // Fails fast when the AutofillManager service or the AutofillId is missing, so a
        // constructed holder has both. ViewCompatHelper.prepare runs on the view before the id is
        // read from the object z_2.i returns.
        val manager = view.context.getSystemService(AutofillManager::class.java)
        if (manager == null) {
            throw IllegalStateException("Autofill service could not be located.")
        }
        this.third = manager
        ViewCompatHelper.prepare(view)
        val wrapper = z_2.i(view)
        val autofillId: AutofillId?
        if (wrapper != null) {
            autofillId = wrapper.id as AutofillId?
        } else {
            autofillId = null
        }
        if (autofillId == null) {
            throw Failures.newException("Required value was null.")
        }
        this.fourth = autofillId
    }

    constructor(filter: InteropFilter?) {
        // Starts in DispatchState.Unknown with no layout coordinates; coordinates must be stored
        // in first before a dispatch, or the dispatch throws.
        this.kind = 27
        this.fourth = filter
        this.second = DispatchState.Unknown
    }

    constructor(initializationData: List<*>) {
        this.kind = 14
        this.first = SessionBuffer()
        this.second = SessionBuffer()
        val header = PaletteHolder()
        this.third = header
        // The IDX text is the first initialization element decoded as UTF-8 and trimmed; lines
        // split on LF or CRLF.
        val idx = String(initializationData.get(0) as ByteArray, StandardCharsets.UTF_8).trim { it <= ' ' }
        for (line in idx.split(Regex("\\r?\\n"))) {
            if (line.startsWith("palette: ")) {
                // Comma-separated hex values, e.g. ff0000 parses to 0xFF0000. An unparseable entry
                // becomes 0 instead of aborting, and a later palette line replaces an earlier one.
                val values = line.substring(9).split(",")
                header.palette = IntArray(values.size)
                for (i in values.indices) {
                    val palette = header.palette!!
                    val parsed = values[i].trim { it <= ' ' }
                    try {
                        palette[i] = Integer.parseInt(parsed, 16)
                    } catch (e: RuntimeException) {
                        palette[i] = 0
                    }
                }
            } else if (line.startsWith("size: ")) {
                // Only a value with exactly two x-separated parts is tried. A parse failure is
                // logged and leaves hasPlaneSize false, which later stops decodeFrame from
                // producing cues.
                val dimensions = line.substring(6).trim { it <= ' ' }.split("x")
                if (dimensions.size == 2) {
                    try {
                        header.planeWidth = Integer.parseInt(dimensions[0])
                        header.planeHeight = Integer.parseInt(dimensions[1])
                        header.hasPlaneSize = true
                    } catch (e: RuntimeException) {
                        Logger.warn("VobsubParser", "Parsing IDX failed", e)
                    }
                }
            }
        }
    }

    constructor(devSupport: h_2?, applicationContext: Context, packagerConnectionSettings: PackagerSettings) {
        // Keeps the application context, packager settings and package name in the first three
        // slots; fourth stays null.
        this.kind = 25
        this.first = applicationContext
        this.second = packagerConnectionSettings
        val client = HttpClients.quickClient
        ClientWrapper(client)
        val packageName = applicationContext.packageName
        this.third = packageName
    }

    constructor(cameraRepository: CameraRegistry, cameraCoordinator: CameraLinker, useCaseConfigFactory: UseCaseConfigSource, streamSpecsCalculator: SharedRegistry) {
        // Stores the four camera collaborators in constructor order, without reading them.
        this.kind = 9
        this.first = cameraRepository
        this.second = cameraCoordinator
        this.third = useCaseConfigFactory
        this.fourth = streamSpecsCalculator
    }

    constructor(host: SessionHost?) {
        // The plain object in first is the monitor for both IndexedMaps. The host is held through
        // a WeakReference, so the registry does not keep it reachable.
        this.kind = 23
        this.second = IndexedMap(0)
        this.third = IndexedMap(0)
        this.first = Any()
        this.fourth = WeakReference(host)
    }

    constructor(tag: CacheTag?, cache: CountingCache?) {
        // fourth holds the keys pollNextRequest drains in insertion order; third is an
        // EntryStateObserver bound to this holder.
        this.kind = 21
        this.first = tag
        this.second = cache
        this.fourth = LinkedHashSet<Any?>()
        this.third = EntryStateObserver(2, this)
    }

    constructor(context: Context) {
        this.kind = 16
        this.first = context.applicationContext
        this.third = AudioProfile.DEFAULT
    }

    constructor(camera: CameraHandle?, processor: FrameProcessor?, name: String?) {
        // Camera in second, processor in first, and a name in fourth that transform prints as a
        // bracketed log prefix.
        this.kind = 22
        this.second = camera
        this.first = processor
        this.fourth = name
    }

    constructor(components: ResolverParts?, typeParameterResolver: TypeParamResolver, defaultQualifiers: Lazy<*>?) {
        // Builds a TypeResolution in fourth that refers back to this holder and to the same type
        // parameter resolver kept in second.
        this.kind = 29
        this.first = components
        this.second = typeParameterResolver
        this.third = defaultQualifiers
        this.fourth = TypeResolution(this, typeParameterResolver)
    }

    constructor(cameraManager: Provider<*>, threads: CameraThreads, cameraPipeJob: JobHandle) {
        // fourth is a ChannelFlowSource whose producer is a SuspendBlock capturing this holder,
        // with the SUSPEND overflow policy and an empty coroutine context.
        this.kind = 4
        this.first = cameraManager
        this.second = threads
        this.third = cameraPipeJob
        val block = SuspendBlock(this, null, 9)
        val overflow = OverflowPolicy.SUSPEND
        val context = EmptyContext.instance
        this.fourth = ChannelFlowSource(block, context, -2, overflow)
    }

    constructor(core: BrowserServiceCore?) {
        // Keeps the core in fourth, which createService and getCurrentCallback read, and starts
        // first as an empty list.
        this.kind = 24
        this.fourth = core
        this.first = ArrayList<Any?>()
    }

    constructor(items: ArrayFrozenList?, primaryMetadata: TrackMetadata?, extras: SessionExtras?, secondaryMetadata: TrackMetadata?) {
        this.kind = 10
        val list: FrozenList
        // A null item list becomes the shared empty list; otherwise the items are passed through
        // FrozenList.copyOf.
        if (items != null) {
            list = FrozenList.copyOf(items)
        } else {
            list = ArrayFrozenList.EMPTY
        }
        this.first = list
        this.second = primaryMetadata
        this.third = extras
        this.fourth = secondaryMetadata
    }

    constructor(owner: LoadedClass) {
        this.kind = 5
        // Enum entries are keyed by their resolved names in a LinkedHashMap sized with the same
        // rule as the class map above. second is a lazy value and third a cached function, both
        // created by the owner's storage manager.
        this.fourth = owner
        val entries: Iterable<*> = owner.classProto.enumEntryList
        val expected = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(entries, 10))
        val capacity = if (expected < 16) 16 else expected
        val map: MutableMap<Any?, Any?> = LinkedHashMap(capacity)
        for (o in entries) {
            val entry = o as EnumEntryProto
            map.put(NameTables.nameOf(owner.context.nameResolver as StringNameTable, entry.nameIndex), o)
        }
        this.first = map
        val loaded = this.fourth as LoadedClass
        this.second = (loaded.context.components as DeserializationParts).storageManager.createLazyValue(LazyBlock(1, this, loaded))
        val storage = ((this.fourth as LoadedClass).context.components as DeserializationParts).storageManager
        val block = ScopeBlock(4, this)
        this.third = CachedFunction(storage, block)
    }

    constructor(audioTrack: AudioTrack, target: AudioRoutingTarget?) {
        this.kind = 15
        this.first = audioTrack
        this.second = target
        // The routing listener is registered here on a handler created for it, so routing
        // callbacks can arrive as soon as the holder exists.
        val handler = SessionConstants.createHandler(null)
        this.third = handler
        val listener = RoutingListener(this)
        this.fourth = listener
        audioTrack.addOnRoutingChangedListener(listener, handler)
    }

    constructor(animations: ComponentAnimations?) {
        // Vector animation over per-component animations; the result vectors in second, third and
        // fourth are created lazily by interpolate, computeVelocity and computeEndVelocity.
        this.kind = 0
        this.first = animations
    }

    /**
     * Wraps spec in IndexedAnimations(4, spec) and delegates to the animations constructor.
     */
    constructor(spec: FloatSpec?) : this(IndexedAnimations(4, spec))
}
