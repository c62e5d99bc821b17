// Stand-in for Compose foundation's Interaction and its pressed, hovered and dragged interactions.
package interaction

interface EffectRequest

open class PressedState : EffectRequest

open class HoveredState : EffectRequest

open class DraggedState : EffectRequest
