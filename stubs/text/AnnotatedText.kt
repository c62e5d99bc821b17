// Stand-in for Compose text's AnnotatedString and its savers.
package text

import saving.SaveScope

class AnnotatedText(@JvmField val content: String, @JvmField val annotations: List<Any?>)

object TextSavers {
    @JvmField
    val annotationsSaver: Any = Any()

    /**
     * Always throws, where Compose's save returns the saver's saved value.
     */
    @JvmStatic
    fun save(value: Any?, saver: Any?, scope: SaveScope): Any? = throw UnsupportedOperationException()
}
