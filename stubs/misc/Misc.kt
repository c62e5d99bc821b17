// Stand-in for Media3's PMT reader (extractor, pid) and a string concat helper.
package misc

class ProgramMapReader(@JvmField val extractor: Any?, @JvmField val pid: Int)

object StringJoins {
    @JvmStatic
    fun concat(a: String, b: String): String = a + b
}
