// Stand-in for Kotlin's CharSequence.contentEquals.
package strings

object CharSequences {
    @JvmStatic
    fun contentEquals(a: CharSequence?, b: CharSequence?): Boolean = a.contentEquals(b)
}
