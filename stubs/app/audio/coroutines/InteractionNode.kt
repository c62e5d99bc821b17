// Stand-in for a Compose node holding pressed/focused/hovered flags (renamed).
package app.audio.coroutines

interface InteractionFlags {
    fun setPressed(value: Boolean)

    fun setFocused(value: Boolean)

    fun setHovered(value: Boolean)
}

class InteractionNode(@JvmField val interactionState: InteractionFlags)
