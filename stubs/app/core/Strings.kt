// Stand-in for a renamed string-concatenation helper.
package app.core

object Strings {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = "$a$b$c"
}
