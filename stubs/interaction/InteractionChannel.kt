// Stand-in for Compose foundation's MutableInteractionSource under the clickable node's name.
package interaction

typealias InteractionChannel = InteractionSource
