/*
 * Runs one of thirteen branches chosen by tag (0 to 11, with any other tag taking the last), and
 * each branch casts the three captured arguments to the types it expects. The branches cover
 * camera session creation, a guarded atomic decrement, draining scroll requests, building a
 * resolution from a slider, setting a time, sheet and visibility handling, a bounds hit test, a
 * temporary slot table swap and assembling a source trace. Pairing a tag with arguments of the
 * wrong types fails with ClassCastException at the first cast.
 */
package app.cache

import android.util.Log
import app.bridge.SourceSession
import app.camera.CameraSettings
import app.camera.CameraSurfaceSetup
import app.changes.ChangeBuffer
import app.changes.SourceTracker
import app.collections.ListOps
import app.config.defaults.ExpandedState
import app.config.defaults.Modifier
import app.config.defaults.SizeAlias
import app.config.defaults.SliderRange
import app.config.defaults.SuspendSource
import app.config.defaults.VisibilityState
import app.coroutines.TaskScope
import app.coroutines.Tasks
import app.dispatch.AnimationSpec
import app.errors.ErrorHandler
import app.runtime.ComposeState
import app.runtime.LayoutResultAlias
import app.runtime.SliderRangeLazy
import app.slots.SlotAnchor
import app.slots.SlotCursor
import app.slots.SlotTable
import app.state.CounterHolder
import app.ui.compose.CallbackHandler
import app.tasks.CameraStarter
import app.tasks.SuspendLambda
import app.trace.SourceEntry
import app.trace.SourceTrace
import app.ui.descriptors.SuspendBlock
import app.ui.compose.ActionCallback
import app.ui.compose.ContentCallback
import app.ui.descriptors.CaptureLazy
import app.ui.descriptors.CaptureRequest2
import app.ui.descriptors.ResolutionBuilderLazy
import app.units.Density
import app.units.SizeUnpacker
import engine.geometry.Bounds
import engine.gestures.Scroller
import engine.layout.LayoutDefaults
import engine.motion.OffsetDecay
import engine.layout.OwnerWrapper
import engine.layout.PlayerPresenter
import engine.layout.ScrollRequest
import engine.measure.MeasureTarget
import engine.nodes.LayoutNodeRef
import expo.modules.ui.DatePickerResult
import java.util.Calendar
import java.util.NoSuchElementException
import kotlin.jvm.internal.Ref.IntRef

class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val tag: Int
) : ActionCallback {

    /**
     * The fourth argument is accepted and discarded, so only the other three and the tag are
     * stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, extra: Any?, tag: Int) : this(first, second, third, tag)

    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                val setup = first as CameraSurfaceSetup
                val session = second as SourceSession
                val settings = third as CameraSettings
                // The mode config is used only when its availability reports available; otherwise
                // the mode is 0 and a null config is passed on.
                val modeConfig = if (setup.modeAvailability.value.isAvailable()) setup.modeConfig.value else null
                val mode = if (modeConfig != null) {
                    when (val requested = modeConfig.mode) {
                        1 -> 1
                        0 -> 0
                        else -> {
                            if (requested == 0 || requested == 1) {
                                Log.e("CXCP", "Custom operating mode $requested conflicts with standard modes")
                                throw IllegalArgumentException("kotlin.Unit")
                            }
                            requested
                        }
                    }
                } else 0
                // The fixed false and null arguments are passed alongside the setup's session
                // parameters and templates, and the branch returns whatever create returns.
                session.create(mode, modeConfig, false, settings, null, setup.sessionParameters.value, setup.sessionTemplates.value)
            }
            1 -> {
                val handler = first as CallbackHandler
                val holder = second as CounterHolder
                val ref = third as IntRef
                // The handler callback runs before the counter is touched.
                handler.onResult()
                val counter = holder.counter
                val expected = ref.element
                var current: Int
                // Decrements only while bits 27..30 still hold the expected state.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
                Unit
            }
            2 -> {
                val decay = first as OffsetDecay
                val presenter = second as PlayerPresenter
                val owner = third as OwnerWrapper
                val queue = decay.requestQueue
                // Takes requests from the end of the queue and resumes each continuation, stopping
                // when the queue is empty or the newest request's bounds are not visible. A
                // provider that returns null bounds counts as satisfied, so that request is
                // resumed.
                while (true) {
                    val requests = queue.requests
                    val count = requests.size
                    if (count == 0) break
                    if (!(count != 0)) throw NoSuchElementException("MutableVector is empty.")
                    val bounds = (requests.content[count - 1] as ScrollRequest).boundsProvider.invoke() as Bounds?
                    if (if (bounds == null) false else !OffsetDecay.isVisible(decay, bounds, 0L, 0L, 3)) break
                    val remaining = queue.requests
                    (remaining.removeAt(remaining.size - 1) as ScrollRequest).continuation.resume(Unit)
                }
                // Focus tracking is turned off only once the focused bounds exist and are visible;
                // null bounds leave it on.
                if (decay.trackingFocus) {
                    val bounds = decay.focusedBounds.invoke() as Bounds?
                    if (bounds?.let { OffsetDecay.isVisible(decay, it, 0L, 0L, 3) } == true) decay.trackingFocus = false
                }
                // The presenter gets a fresh delta for the owner however many requests were
                // resumed.
                presenter.value = OffsetDecay.computeDelta(decay, owner, 0L)
                Unit
            }
            3 -> {
                val source = first as SliderRangeLazy
                val request = second as CaptureRequest2
                val capture = third as CaptureLazy
                // The slider value is read once and the same value goes to both the builder and
                // the ComposableLambda.
                val value = source.value
                val value1 = request.host.state.value
                ResolutionBuilderLazy(request, value, capture, ComposableLambda(value1, value))
            }
            4 -> {
                val time = first as Long?
                val picker = second as SliderRange
                val function = third as (DatePickerResult) -> Unit
                // The calendar starts from the current time, or from the given millis when
                // present, so the date is kept while hour and minute come from the picker; seconds
                // and milliseconds stay as they were.
                val instance = Calendar.getInstance()
                if (time != null) {
                    instance.timeInMillis = time
                }
                // 11 and 12 are the hour-of-day and minute fields.
                instance.set(11, picker.hour())
                instance.set(12, picker.minute())
                val millis = instance.time.time
                function(DatePickerResult(millis))
                Unit
            }
            5 -> {
                val contentState = first as ComposeState<*>
                val callbackState = second as ComposeState<*>
                val indexProvider = third as ActionCallback
                val content = contentState.value as ContentCallback
                val callback = callbackState.value as Function1<*, *>
                // The index provider is called again on every invocation, and toInt truncates its
                // Number result, so 2.7 gives 2.
                val index = (indexProvider.invoke() as Number).toInt()
                SuspendBlock(content, callback, index)
            }
            6 -> {
                val scroller = first as Scroller
                // A null from localBounds makes the whole branch return null, which skips the
                // placement check and the translation.
                val bounds = Scroller.localBounds(scroller, second as LayoutNodeRef, third as MeasureTarget)
                bounds
                    ?.let {
                        val node = scroller.node
                        if (node.containerSize == LayoutDefaults.unplacedSize) ErrorHandler.reportError("Expected BringIntoViewRequester to not be used before parents are placed.")
                        // Flips the sign bits of both packed coordinates.
                        it.translate(node.relocationOffset(it, node.viewportSize(), 0L) xor -0x7FFFFFFF80000000L)
                    }
            }
            7 -> {
                val sheet = first as SuspendSource
                val scope = second as TaskScope
                val target = third as SuspendSource
                // The launch depends on the sheet's confirm callback accepting Expanded, but the
                // branch returns true either way; sheet and target are separate arguments and may
                // be different objects.
                if (sheet.confirmStateChange.invoke(ExpandedState.Expanded) as Boolean) {
                    Tasks.launch(scope, null, null, SuspendLambda(target, null, 11), 3)
                }
                true
            }
            8 -> {
                val sheet = first as SuspendSource
                val showSpec = second as AnimationSpec
                val hideSpec = third as AnimationSpec
                // Both specs are replaced together and neither is checked.
                sheet.showSpec = showSpec
                sheet.hideSpec = hideSpec
                Unit
            }
            9 -> {
                val container = first as Modifier
                val density = second as Density
                val boundsState = third as ComposeState<*>
                // The measured size is converted to pixels with the given density before the hit
                // test against the stored bounds.
                val size = SizeAlias.measuredSize(container)
                val widthPx = density.toPixels(SizeUnpacker.width(size))
                val heightPx = density.toPixels(SizeUnpacker.height(size))
                // Width goes into the high 32 bits and height into the low 32 bits as raw float
                // bits, and the mask keeps a negative int's sign extension from overwriting the
                // width. Example: width 1.0f (0x3F800000) and height 2.0f (0x40000000) give
                // 0x3F80000040000000.
                val packed = (java.lang.Float.floatToRawIntBits(widthPx).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(heightPx).toLong() and 0xFFFFFFFFL)
                (boundsState.value as Bounds).contains(packed)
            }
            10 -> {
                val state = first as VisibilityState
                val scope = second as TaskScope
                val shown = third as ComposeState<Boolean>
                // isVisible may return null, which is treated like false, so only a true result
                // launches the starter and clears shown.
                if (state.isVisible() == true) {
                    Tasks.launch(scope, null, null, CameraStarter(state, null, 1), 3)
                    shown.value = false
                }
                Unit
            }
            11 -> {
                val host = first as LayoutResultAlias
                val buffer = second as ChangeBuffer
                val table = third as SlotTable
                val recorder = host.changeRecorder
                val previousBuffer = recorder.buffer
                // Nested try/finally blocks put back the enabled flag, then the slot table, index
                // stack and pending scopes, then the recorder buffer. The host ends in its earlier
                // state whether the block returns or throws.
                try {
                    recorder.buffer = buffer
                    val previousTable = host.slotTable
                    val previousStack = host.indexStack
                    val previousScopes = host.pendingScopes
                    // The index stack and pending scopes are cleared while the swapped table is
                    // active, so none of the earlier ones leak into it.
                    host.indexStack = null
                    host.pendingScopes = null
                    try {
                        host.slotTable = table
                        val wasEnabled = recorder.enabled
                        try {
                            recorder.enabled = false
                            throw NullPointerException()
                        } finally {
                            recorder.enabled = wasEnabled
                        }
                    } finally {
                        host.slotTable = previousTable
                        host.indexStack = previousStack
                        host.pendingScopes = previousScopes
                    }
                } finally {
                    recorder.buffer = previousBuffer
                }
            }
            else -> {
                val anchor = first as SlotAnchor?
                val cursor = second as SlotCursor
                val tracker = third as SourceTracker
                // With an anchor, the cursor moves by the difference between the anchor's index
                // and the current index, which lands it on the anchor; without one it stays where
                // it is.
                if (anchor != null) {
                    cursor.advanceBy(cursor.indexOf(anchor) - cursor.currentIndex)
                }
                val current = cursor.currentIndex
                var groupKey: Int? = null
                val entries = com.bumptech.glide.d_2.f(cursor, null, current, null)
                // Only the last entry of the cursor-derived list supplies the group key; if that
                // list is empty, the key stays null.
                val last = ListOps.peekOrNull(entries) as SourceEntry?
                if (last != null) {
                    groupKey = last.groupKey
                }
                // entriesFor is called even when the group key is null.
                var list: List<*> = tracker.entriesFor(groupKey)
                // When a group key exists and the tracker has entries, the first entry is replaced
                // by a copy that keeps its index and location but carries that group key, and the
                // remaining entries follow unchanged.
                if (groupKey != null && list.isNotEmpty()) {
                    val head = ListOps.first(list) as SourceEntry
                    val rest = ListOps.drop(list, 1)
                    list = ListOps.concat(
                        listOf(SourceEntry(head.index, head.location, groupKey)),
                        rest,
                    )
                }
                // The trace lists the cursor-derived entries first, then the tracker's entries,
                // and pairs them with the tracker's completeness flag.
                val combined = ListOps.concat(entries, list)
                val complete = tracker.isComplete()
                SourceTrace(complete, combined)
            }
        }
    }
}
