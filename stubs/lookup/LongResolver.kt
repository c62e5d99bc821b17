// Stand-in for a lookup by long key.
package lookup

fun interface LongResolver {
    fun resolve(key: Long): Any?
}
