package ui.compose

import callbacks.ActionCallback
import interaction.InteractionChannel
import modifier.Node
import nodes.NodeElementBase
import semantics.NodeRole

/**
 * Describes a `GestureNode`'s seven settings. `createNode` builds a fresh node, while `updateNode`
 * pushes the settings into an existing one. `equals` and `hashCode` cover all seven settings, so
 * unchanged elements compare equal.
 */
private class NodeElement(
    val interactionSource: InteractionChannel?,
    val indication: IndicationProvider?,
    val enabled: Boolean,
    val active: Boolean,
    val label: String?,
    val textStyle: NodeRole?,
    val scope: ActionCallback
) : NodeElementBase() {

    override fun createNode(): Node =
        GestureNode(interactionSource, indication, enabled, active, label, textStyle, scope)

    /**
     * The cast assumes the node came from `createNode` of this element type.
     */
    override fun updateNode(node: Node) {
        (node as GestureNode).update(interactionSource, indication, enabled, active, label, textStyle, scope)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false

        return interactionSource == other.interactionSource &&
                indication == other.indication &&
                enabled == other.enabled &&
                active == other.active &&
                label == other.label &&
                textStyle == other.textStyle &&
                scope === other.scope
    }

    /**
     * Combines fields with multiplier 31; a null field contributes 0, and identical scopes give
     * identical hashes, consistent with `equals`.
     */
    override fun hashCode(): Int {
        var h = 0
        h = 31 * h + (interactionSource?.hashCode() ?: 0)
        h = 31 * h + (indication?.hashCode() ?: 0)
        h = 31 * h + enabled.hashCode()
        h = 31 * h + active.hashCode()
        h = 31 * h + (label?.hashCode() ?: 0)
        h = 31 * h + (textStyle?.hashCode() ?: 0)
        h = 31 * h + scope.hashCode()
        return h
    }
}
