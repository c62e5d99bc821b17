// Stand-in for Kotlin's Charsets (renamed).
package Ue

object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}
