/*
 * Runs one of several behaviours per interface method, chosen by the kind fixed at construction,
 * so one class serves as a mapper, filter, provider, release callback and sheet-size calculator.
 * Each method switches on kind on its own and shares no mutable state with the others; kind 13
 * builds a MultiAdapter(15) to turn each media group into its id.
 */
package app.dispatch3

import adapters.Transformer
import android.os.Bundle
import app.core2.ValueBox
import collect.Futures
import collect.Transforms
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager
import common.Dimensions
import common.MediaGroup
import convert.Converter
import entries.KeyValueEntry
import filtering.Candidate
import filters.Filter
import functions.Mapper
import geometry.OverlapMode
import geometry.SizeMode
import geometry.SizeRange
import geometry.SizeValue
import layout.LayoutCallback
import app.util.DispatchRunnable
import playerimpl.GroupList
import playerimpl.ReleasableEntry
import playerimpl.TracksHolder
import results.ImmediateResults
import sheet.SheetState
import sheetmath.SheetSizing
import sources.SourceNode
import tasks.TaskFilter
import java.io.Serializable
import javax.inject.Provider

/**
 * Adapter implementing several small interfaces; the behaviour of each
 * method is chosen by [kind].
 */
class MultiAdapter(@JvmField val kind: Int) :
    ControllerCommand, TaskFilter, Transformer, Mapper, Filter, Converter, LayoutCallback, DispatchRunnable, Provider<Any> {

    constructor(kind: Int, value: Any?) : this(kind)

    override fun handle(serializable: Serializable?, value: Any?) {}

    /**
     * Casts to ReleasableEntry and releases its resource; an argument of another type makes the
     * cast throw before anything is released.
     */
    override fun accept(value: Any?) {
        (value as ReleasableEntry).resource.release()
    }

    /**
     * Accepts every Candidate; the cast is the only check, so a value of another type throws
     * instead of returning false.
     */
    override fun test(value: Any?): Boolean {
        value as Candidate
        return true
    }

    /**
     * Kind 22 builds a range from the min and max heights, 23 builds the same range and clamps it,
     * 24 and 25 take the large or small default, and any other kind adjusts the current range.
     */
    fun computeRange(state: SheetState): SizeRange? = when (kind) {
        22 -> {
            val dims = state.dimensions as Dimensions
            SizeRange(dims.toSize(dims.minHeight), dims.toSize(dims.maxHeight), state.overlapMode() == OverlapMode.CROSSED)
        }
        23 -> {
            val dims = state.dimensions as Dimensions
            SheetSizing.clamp(SizeRange(dims.toSize(dims.minHeight), dims.toSize(dims.maxHeight), state.overlapMode() == OverlapMode.CROSSED), state)
        }
        24 -> SheetSizing.defaultRange(state, SizeMode.LARGE)
        25 -> SheetSizing.defaultRange(state, SizeMode.SMALL)
        else -> {
            // With no current range, the large default is used and resolution is skipped.
            var range = state.currentRange as SizeRange?
            if (range == null) {
                range = SheetSizing.defaultRange(state, SizeMode.LARGE)
            } else {
                var end = range.end
                var start = range.start
                val dims = state.dimensions as Dimensions
                val resolved: SizeValue
                val newEnd: SizeValue
                // while expanding the start moves; otherwise the end is resolved
                if (state.expanding) {
                    // The resolved start replaces start, the old start moves into end so the check
                    // below compares it with its resolved value, and newEnd keeps the old end.
                    resolved = SheetSizing.resolve(state, dims, start)
                    newEnd = end
                    end = start
                    start = resolved
                } else {
                    newEnd = SheetSizing.resolve(state, dims, end)
                    resolved = newEnd
                }
                // An unchanged resolution keeps the current range. For example, when not
                // expanding, an end of height 400 that resolves to 350 gives a clamped range from
                // the same start to 350, while one that resolves to 400 leaves the range as it
                // was.
                if (resolved != end) {
                    // The range is crossed in CROSSED mode, or in COLLAPSED mode when the start is
                    // taller than the new end: a start of 300 over an end of 200 gives true, and a
                    // start of 100 gives false.
                    val crossed = state.overlapMode() == OverlapMode.CROSSED || state.overlapMode() == OverlapMode.COLLAPSED && start.height > newEnd.height
                    range = SheetSizing.clamp(SizeRange(start, newEnd, crossed), state)
                }
            }
            range
        }
    }

    override fun isActive(): Boolean = false

    override fun onCommand(service: SessionService, controller: ControllerInfo, i: Int): Any? = when (kind) {
        0 -> throw ClassCastException()
        else -> { val cached = service.delegate; service.releaseController(controller); com.bumptech.glide.e_2.v(SessionResult(-6)) }
    }

    /**
     * Kind 16 creates a new root view manager and every other kind creates a new button view
     * manager, one fresh instance per call.
     */
    override fun get(): Any = when (kind) {
        16 -> RNGestureHandlerRootViewManager()
        else -> RNGestureHandlerButtonViewManager()
    }

    override fun apply(value: Any?): Any? = when (kind) {
        7 -> Futures.of((value as ValueBox).value)
        10 -> {
            value as Void?
            ImmediateResults.NULL_RESULT
        }
        12 -> (value as SourceNode).javaClass.simpleName
        // Each group of the holder's current tracks is mapped to its id through a MultiAdapter of
        // kind 15, and the mapped list is then copied.
        13 -> Futures.copyOf(Transforms.map(MultiAdapter(15), (value as TracksHolder).currentTracks().groups))
        15 -> (value as MediaGroup).id
        27 -> (value as KeyValueEntry).key
        28 -> (value as KeyValueEntry).value
        else -> { // bundles every group under the group list's key
            val groupList = value as GroupList
            Bundle().apply { putParcelableArrayList(GroupList.GROUPS_KEY, ArrayList(groupList.groups.map { (it as MediaGroup).toBundle() })) }
        }
    }
}
