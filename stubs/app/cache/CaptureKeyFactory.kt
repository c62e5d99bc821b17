// Stand-in for camera-pipe's capture request key wrapper: the key itself.
package app.cache

object CaptureKeyFactory {
    @JvmStatic
    fun create(key: Any?): Any? = key
}
