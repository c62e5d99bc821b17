// Stand-in for Kotlin's StringsKt: char replace.
package strings

object StringUtils {
    @JvmStatic
    fun replace(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
