// Stand-in for CameraX's encoder lookup: the video encoders registered per mime type.
package encoding

fun interface EncoderSizes {
    fun supportsSize(width: Int, height: Int): Boolean
}

object ProfileResolver {
    @JvmField
    val encoders = HashMap<String, EncoderSizes>()

    @JvmStatic
    fun find(mime: String): EncoderSizes? = encoders[mime]
}
