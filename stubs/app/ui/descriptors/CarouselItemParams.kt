// Stand-in for Jetpack Compose's Modifier as the UI kit's slot content takes it (renamed): the plain modifier.
package app.ui.descriptors

class CarouselItemParams(@JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null) : app.compose.ComposeHandle {
    constructor(a: Any?, b: Any?, c: Any?, defaults: Int) : this(a, b, c)
}
