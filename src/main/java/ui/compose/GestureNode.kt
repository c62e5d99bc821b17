/*
 * Turns press-and-release sequences into clicks, tracking direct pointer touches in `pendingTouch`
 * and indirect events in `anchorEvent` independently. On the Main pass a down or press starts
 * tracking and starts press feedback; a full release fires `onClick`. Movement out of bounds or
 * beyond touch slop, or a consumed change, cancels instead. On the Final pass, tracking is
 * cancelled if another handler consumed a change other than the tracked one. `resetPending` clears
 * one of the two tracks and forwards the same flag to `cancelPress`.
 */
package ui.compose

import android.view.KeyEvent
import app.cache.TaggedHolder
import callbacks.ActionCallback
import engine.motion.IndirectEvents
import engine.motion.ViewStarter
import geometry.PackedOffset
import indirect.IndirectEvent
import interaction.InteractionChannel
import nodes.NodeLocals
import platform.ActionKind
import platform.ColorTheme
import pointer.Change
import pointer.PointerChecks
import pointer.PointerEventData
import pointer.PointerPass
import semantics.NodeRole

open class GestureNode(
    interactionSource: InteractionChannel?,
    indication: IndicationProvider?,
    enabled: Boolean,
    active: Boolean,
    label: String?,
    textStyle: NodeRole?,
    scope: ActionCallback
) : ClickableNodeBase(interactionSource, indication, enabled, active, label, textStyle, scope) {

    /**
     * Non-null while a direct press is in progress; holds the change that started it.
     */
    var pendingTouch: Change? = null
    /**
     * Non-null while an indirect press is in progress; later positions are measured against it for
     * slop.
     */
    var anchorEvent: IndirectEvent? = null

    final override fun onReset() {
        super.onReset()
        // Only the direct touch is cleared here; an indirect anchor survives a reset.
        resetPending(anchor = false)
    }

    final override fun onPointerEvent(
        event: PointerEventData,
        pass: PointerPass,
        time: Long
    ) {
        super.onPointerEvent(event, pass, time)

        when (pass) {
            PointerPass.Main -> {
                val p = pendingTouch
                if (p != null) {
                    // Not every pointer is up yet: cancel if any change was consumed or left the bounds.
                    if (event.changes.any { !PointerChecks.changedToUp(it) }) {
                        // Padding is computed once per event and reused for every bounds check.
                        val posInBounds = touchPadding(time)
                        for (change in event.changes) {
                            if (change.isConsumed() || PointerChecks.isOutOfBounds(change, time, posInBounds)) {
                                resetPending(anchor = false)
                                break
                            }
                        }
                        // While any pointer is still down, no click happens, whether or not the
                        // press was just cancelled.
                        return
                    }
                    // The release is consumed and `pendingTouch` cleared even when disabled; only
                    // the feedback and `onClick` depend on `isEnabled`.
                    event.changes[0].consume()
                    if (isEnabled) {
                        handleRelease(p.position, false)
                        onClick.invoke()
                    }
                    pendingTouch = null
                } else if (ViewStarter.isDownEvent(event, true)) {
                    val t = event.changes[0]
                    t.consume()
                    pendingTouch = t
                    if (isEnabled) handlePress(t)
                }
            }

            PointerPass.Final -> {
                // Without a pending touch the Final pass has nothing to cancel.
                val p = pendingTouch ?: return
                for (change in event.changes) {
                    // The tracked change is excluded because this node consumed it itself on the
                    // Main pass.
                    if (change.isConsumed() && change != p) {
                        resetPending(anchor = false)
                        break
                    }
                }
            }

            else -> Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onPointerInput(
        holder: TaggedHolder,
        pass: PointerPass
    ) {
        val changes = holder.payload as ArrayList<IndirectEvent>
        initializeIndirect()

        // The indirect-press delegate is created at most once, and only while enabled.
        if (isEnabled && indirectPressNode == null) {
            val node = IndirectPressNode(this)
            delegate(node)
            indirectPressNode = node
        }

        when (pass) {
            PointerPass.Main -> {
                val anchor = anchorEvent
                if (anchor == null) {
                    var found: IndirectEvent? = null
                    for (c in changes) {
                        if (IndirectEvents.isPress(c)) {
                            // When any change is a press, the first change in the list becomes the
                            // anchor and is marked consumed.
                            found = changes[0].also { it.consumed = true }
                            break
                        }
                    }
                    val a = found ?: return
                    anchorEvent = a
                    if (isEnabled) handleIndirectPress(a)
                } else {
                    // A click fires only when every change is an unconsumed release.
                    var allReleased = true
                    for (c in changes) {
                        if (c.consumed || !c.previousPressed || c.pressed) {
                            allReleased = false
                            break
                        }
                    }
                    if (allReleased) {
                        changes[0].consumed = true
                        if (isEnabled) {
                            handleRelease(anchor.position, true)
                            onClick.invoke()
                        }
                        anchorEvent = null
                    } else {
                        // Touch slop comes from the value read for `ActionKind.current`, cast to
                        // `ColorTheme`.
                        val slop = (NodeLocals.readLocal(this, ActionKind.current) as ColorTheme).touchSlop()
                        val shouldReset = changes.any { c ->
                            c.consumed || Math.abs(PackedOffset.distance(PackedOffset.subtract(c.position, anchor.position))) > slop
                        }
                        if (shouldReset) resetPending(anchor = true)
                    }
                }
            }

            PointerPass.Final -> {
                val anchor = anchorEvent ?: return
                for (c in changes) {
                    if (c.consumed && c != anchor) {
                        resetPending(anchor = true)
                        break
                    }
                }
            }

            else -> Unit
        }
    }

    final override fun onCancel() {
        // Cancellation clears only the indirect anchor; a direct `pendingTouch` is left as is.
        resetPending(anchor = true)
    }

    /**
     * Returning false leaves the key event unhandled at the preview stage.
     */
    final override fun onPreviewKeyEvent(event: KeyEvent): Boolean = false

    final override fun onKeyUp(event: KeyEvent) {
        // Every delivered key-up invokes `onClick`; `isEnabled` is not checked here.
        onClick.invoke()
    }

    fun resetPending(anchor: Boolean) {
        // Flag true targets the indirect anchor and false the direct touch.
        if (anchor) anchorEvent = null else pendingTouch = null
        cancelPress(anchor)
    }
}
