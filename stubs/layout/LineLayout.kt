// Stand-in for Compose text's TextLayoutResult line queries.
package layout

interface LineLayout {
    fun lineStart(line: Int): Float

    fun lineEnd(line: Int): Float

    fun lineTop(line: Int): Float

    fun lineBottom(line: Int): Float
}
