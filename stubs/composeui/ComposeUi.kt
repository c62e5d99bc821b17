// Stand-in for the Expo UI kit's floating toolbar content lambdas (the FAB, recorded in Composed with its click, and the toolbar's children), its modifier list and the carousel item scope.
package composeui

class CarouselItemParams(@JvmField val data: Any?)

class ContentLambda(
    @JvmField val props: Any?,
    @JvmField val action: Any?,
    @JvmField val colors: Any?,
    @JvmField val container: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = androidx.compose.runtime.Composed.record("FloatingActionButton", props to action)
}

class ToolbarContent(@JvmField val container: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = (container as app.compose.ContentScope).Children()
}

object ModifierRegistry {
    @JvmStatic
    fun applyModifiers(modifiers: List<*>?, context: Any?, modifier: Any?, dispatcher: Any?, composer: Any?, changed: Int): Any? =
        descriptors.ModifierRegistry.applyModifiers(modifiers, null, null, null, dispatcher)
}
