// Stand-in for a library's two-argument handler of a serializable value.
package tasks

interface TaskFilter {
    fun handle(serializable: java.io.Serializable?, value: Any?)
}
