// Stand-in for Kotlin's error helpers: builds an IllegalStateException from a value.
package app.cache

object Failures {
    @JvmStatic
    fun forValue(value: Any?): Throwable = IllegalStateException(value.toString())
}
