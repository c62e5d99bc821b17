/*
 * Draws a lazily built effect under the node's content. The first draw makes an EffectRenderer
 * from the session key, the config and the owner's render state, and later draws reuse it until
 * detach clears it. Equality and hashing look only at the session key and config, so two nodes
 * with equal inputs compare equal whatever renderer they hold.
 */
package app.state2

import drawing.Renderers
import effect.EffectConfig
import effect.EffectRenderer
import modifier.Node
import node.DrawContext
import node.DrawingNode
import node.LayoutState
import node.Nodes
import paint.PaintSource

class BoundState : Node(), DrawingNode, LayoutState {

    @JvmField
    var sessionKey: PaintSource? = null

    @JvmField
    var config: EffectConfig? = null

    @JvmField
    var renderer: EffectRenderer? = null

    override fun draw(scope: DrawContext) {
        var renderer = this.renderer
        if (renderer == null) {
            // the renderer is created lazily from the owner's render state
            val state = Nodes.requireOwner(this).renderState()
            renderer = EffectRenderer(sessionKey, config, state)
            this.renderer = renderer
        }
        Renderers.render(renderer, scope, scope.canvas.bounds())
        scope.drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as BoundState
        if (sessionKey != other.sessionKey) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        return (sessionKey?.hashCode() ?: 0) * 31 + (config?.hashCode() ?: 0)
    }

    override fun onDetach() {
        // Dropping the renderer makes the next draw rebuild it from the current owner, and the
        // invalidation asks for that redraw.
        renderer = null
        Nodes.invalidateDraw(this)
    }
}
