// Stand-in for Compose foundation's AbstractClickableNode: holds the click parameters.
package ui.compose

import android.view.KeyEvent
import app.cache.TaggedHolder
import callbacks.ActionCallback
import geometry.Offsets
import indirect.IndirectEvent
import interaction.InteractionChannel
import modifier.Node
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerPass
import semantics.NodeRole

interface IndicationProvider

class IndirectPressNode(@JvmField val owner: ClickableNodeBase)

abstract class ClickableNodeBase(
    var interactionSource: InteractionChannel?,
    var indication: IndicationProvider?,
    var isEnabled: Boolean,
    var active: Boolean,
    var label: String?,
    var role: NodeRole?,
    var onClick: ActionCallback,
) : Node() {
    var indirectPressNode: IndirectPressNode? = null
    val delegates = ArrayList<Any>()

    open fun onReset() {}

    open fun onPointerEvent(event: PointerEventData, pass: PointerPass, time: Long) {}

    open fun onPointerInput(holder: TaggedHolder, pass: PointerPass) {}

    open fun onCancel() {}

    open fun onPreviewKeyEvent(event: KeyEvent): Boolean = false

    open fun onKeyUp(event: KeyEvent) {}

    fun touchPadding(size: Long): Long = Offsets.of(0f, 0f)

    fun initializeIndirect() {}

    fun delegate(node: Any) {
        delegates.add(node)
    }

    /**
     * Empty here; Compose's clickable node emits press interactions to its interaction source.
     */
    fun handlePress(change: PointerChange) {}

    fun handleIndirectPress(event: IndirectEvent) {}

    fun handleRelease(position: Long, indirect: Boolean) {}

    fun cancelPress(indirect: Boolean) {}

    fun update(interactionSource: InteractionChannel?, indication: IndicationProvider?, enabled: Boolean, active: Boolean, label: String?, role: NodeRole?, onClick: ActionCallback) {
        this.interactionSource = interactionSource
        this.indication = indication
        this.isEnabled = enabled
        this.active = active
        this.label = label
        this.role = role
        this.onClick = onClick
    }
}
