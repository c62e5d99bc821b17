// Stand-in for Compose UI's Modifier (the companion's empty modifier included).
package modifiers

typealias UiModifier = modifier.UiModifier

class EmptyModifier private constructor() : UiModifier {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}
