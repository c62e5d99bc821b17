// Stand-in for AndroidX emoji2's EmojiCompat (renamed): its load state (c) and init callbacks (h); not run here.
package w3

/**
 * Every member throws, unlike EmojiCompat.
 */
class i_2 {
    fun c(): Int = throw UnsupportedOperationException()

    fun h(callback: Any?): Unit = throw UnsupportedOperationException()

    companion object {
        @JvmStatic
        fun a(): i_2 = throw UnsupportedOperationException()
    }
}
