/*
 * Zero-argument action whose kind selects one small task to run on the single target. The tasks
 * include visibility checks, input method lookups, subcomposition upkeep, cancellation and
 * position dispatch. Depending on the kind, the result is a value, a Boolean or Unit, so the
 * caller must know which kind it built.
 */
package app.tasks

import android.content.Context
import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animationcore.Transition
import checks.Errors
import collection.ItemVector
import collection.VectorHolder
import conversions.Conversions
import coroutines.Coroutines
import dispatch.PositionDispatcher
import display.DensityProvider
import geometry.Sizes
import graphics.Drawing
import input.DragState
import input.DropTarget
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.SubcomposeHandle
import layout.SubcomposeSlot
import material.Settings
import modifiers.ModifierNode
import node.TreeNode
import platform.LazyHolder
import platform.Metrics
import platform.ScopedHost
import platform.StoreOwner
import platform.ViewHolder
import platform.ViewMetrics
import semantics.InvalidationTrigger
import store.ManagedValuesStore
import textinput.InputConnectionOwner
import textinput.InputMethodHolder
import window.PopupLayout

class MultiCaseAction(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * A bare block becomes kind 9, which returns the block's list.
     */
    constructor(block: Function0<*>) : this(9, block)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val scope = target as Transition
            val current = scope.currentState()
            val postExit = VisibilityPhase.PostExit
            // True only when both the current and the target state are PostExit, meaning the exit
            // has finished and the transition is not heading back.
            current == postExit && scope.targetState.value == postExit
        }
        1 -> (target as InputMethodHolder).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Passing false marks the connection as not a full editor.
        2 -> BaseInputConnection((target as InputConnectionOwner).view, false)
        3 -> target as Drawing
        4 -> {
            val popup = target as PopupLayout
            val coordinates = PopupLayout.parentCoordinates(popup)
            // Detached coordinates count as absent. The result needs attached parent coordinates
            // and a known content size.
            val attached = if (coordinates == null || !coordinates.isAttached()) null else coordinates
            attached != null && popup.popupContentSize != null
        }
        5 -> { (target as ModifierNode).refresh(); Unit }
        6 -> { (target as InvalidationTrigger).signal.value = Unit; Unit }
        7 -> (target as DragState).current
        8 -> (target as DropTarget).currentTarget()
        9 -> {
            val block = target as Function0<*>
            try {
                block.invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
        10 -> {
            val slot = target as SubcomposeSlot
            // An inactive slot has its composition deactivated; active slots are left alone.
            if (!(slot.active.value as Boolean)) {
                slot.composition?.deactivate()
            }
            Unit
        }
        11 -> {
            val manager = (target as SubcomposeHandle).manager()
            val root = manager.root
            val childCount = ((root.children() as VectorHolder).content as ItemVector).size
            if (manager.currentChildCount != childCount) {
                // The child count changed: mark every occupied slot of the set for recomposition.
                val slots = manager.slots
                val elements = slots.elements
                val metadata = slots.metadata
                // Each metadata long covers eight slots, one byte each. A byte below 128 flags the
                // element at index group times 8 plus offset.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slotBits = metadata[group]
                        if (((slotBits.inv() shl 7) and slotBits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For groups before lastIndex, count is 8. At lastIndex it is 7, which
                            // ends the scan. For example, with lastIndex 1, group 0 visits 8 slots
                            // and group 1 visits 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slotBits and 0xffL) < 128L) {
                                    (elements[(group shl 3) + offset] as SubcomposeSlot).forceRecompose = true
                                }
                                slotBits = slotBits shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // A tree with a lookahead root gets a lookahead remeasure and any other tree gets
                // a plain remeasure. Each is requested only if one is not already pending.
                if (root.lookaheadRoot != null) {
                    if (!root.delegate.lookaheadPending) {
                        TreeNode.requestLookaheadRemeasure(root, false, 7)
                    }
                } else if (!root.isMeasurePending()) {
                    TreeNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
        12 -> {
            val delegate = (target as TreeNode).delegate
            // Both the measure delegate and the lookahead delegate, if present, are marked, so
            // both measurement passes see the changed children.
            delegate.measureDelegate.childrenDirty = true
            delegate.lookaheadDelegate?.childrenDirty = true
            Unit
        }
        13 -> { Coroutines.cancel((target as ScopedHost).scope, null); Unit }
        14 -> Unit
        15 -> (target as LazyHolder).lazyValue.value as Settings
        16 -> {
            val view = (target as ViewHolder).view
            if (Sizes.equal(0L, 0L)) {
                ViewMetrics.of(view)
            } else {
                val converted = DensityProvider.of(view.context).convert(Conversions.pack(0L))
                Metrics(0L, converted)
            }
        }
        17 -> {
            val channel = (target as StoreOwner).holder.store as ManagedValuesStore
            if (!channel.disposed) {
                // A disposed store is skipped. Otherwise a second entry is reported before attach
                // runs and entered is set.
                if (channel.entered) {
                    Errors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                channel.attach()
                channel.entered = true
            }
            Unit
        }
        18 -> { ((target as Ref.ObjectRef<*>).element as Function0<*>).invoke(); Unit }
        else -> {
            val dispatcher = target as PositionDispatcher
            // Pending is cleared before dispatch. The trace section is closed in finally, even
            // when dispatch throws.
            dispatcher.pending = null
            Trace.beginSection("OnPositionedDispatch")
            try { dispatcher.dispatch() } finally { Trace.endSection() }
            Unit
        }
    }
}
