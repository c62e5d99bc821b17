// Stand-in for kotlinx.coroutines' SendChannel.trySend under the renamed name.
package flows

fun interface ValueSink {
    fun submit(value: Any?)
}
