// Stand-in for Compose's default text style.
package text

class TextDefaults {
    companion object {
        @JvmField
        val DEFAULT = TextDefaults()
    }
}
