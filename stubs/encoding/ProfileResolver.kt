// Stand-in for CameraX's encoder lookup per mime type: no video encoder is registered.
package encoding

fun interface EncoderSizes {
    fun supportsSize(width: Int, height: Int): Boolean
}

object ProfileResolver {
    @JvmStatic
    fun find(mime: String): EncoderSizes? = null
}
