// Stand-in for kotlinx.coroutines' BufferOverflow.
package app.channels

enum class OverflowPolicy { SUSPEND, DROP_OLDEST, DROP_LATEST }
