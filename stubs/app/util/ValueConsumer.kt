// Stand-in for Media3's Consumer.
package app.util

fun interface ValueConsumer<T> {
    fun accept(value: T)
}
