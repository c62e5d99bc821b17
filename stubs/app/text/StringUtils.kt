// Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) under the renamed class that the files use.
package app.text

object StringUtils {
    @JvmStatic
    fun startsWith(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
}
