// Stand-in for AndroidX Core's Consumer.
package functions

fun interface EventConsumer {
    fun accept(value: Any?)
}
