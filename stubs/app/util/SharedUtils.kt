// Stand-in for Fresco's FrescoSystrace check and Kotlin's coerceIn under one renamed name.
package app.util

object SharedUtils {
    @JvmStatic
    fun isTracing(): Boolean = false

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
