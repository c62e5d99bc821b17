// Stand-in for Compose's ripple node (renamed): its interaction source.
package ripple

class RippleNode(@JvmField val interactionSource: interaction.InteractionFeed)
