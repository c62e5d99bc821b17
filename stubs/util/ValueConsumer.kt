// Stand-in for a one-argument consumer.
package util

interface ValueConsumer {
    fun accept(value: Any?)
}
