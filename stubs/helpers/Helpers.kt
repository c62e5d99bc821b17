// Stand-in for OkHttp's header name/value checks, CameraX's session state callbacks and a helper that an animator end finishes.
package helpers

object Util {
    @JvmStatic
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
    }

    /**
     * This accepts any value here, while OkHttp rejects control and non-ASCII characters other
     * than tab.
     */
    @JvmStatic
    fun checkValue(value: String, name: String) {}
}

class StateCallbacks

abstract class Helper {
    abstract fun finish()
}

/** Copies decoder counters into a target. */
object Slots {
    @JvmStatic
    fun assign(target: Any?, source: Any?) {}
}
