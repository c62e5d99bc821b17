// Stand-in for React Native's bolts Task: faulted, or done with a result.
package tasks

class InstanceTask<T>(private val value: T?, private val error: Exception?) {
    fun isFaulted(): Boolean = error != null

    fun result(): T? = value
}
