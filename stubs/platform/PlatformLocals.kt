// Stand-in for Compose UI's platform locals: the window info and the URI handler.
package platform

object PlatformLocals {
    @JvmField
    val window = Any()
}

class WindowStateImpl(private val focused: Boolean) {
    fun isFocused(): Boolean = focused
}

fun interface UriOpener {
    fun open(url: String)
}
