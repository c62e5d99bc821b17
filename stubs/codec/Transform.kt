// Stand-in for a value transform (renamed).
package codec

fun interface Transform {
    fun transform(value: Any?): Any?
}
