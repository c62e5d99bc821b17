// Stand-in for the app's merged one-argument consumer with two captured values.
package callbacks

open class TaskCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) {
    open fun accept(value: Any?) {}
}
