// Stand-in for the merged holder of a view definition (functions, subject, converter) and a capture node.
package shared

import capture.CaptureError

open class SharedState(@JvmField val subject: Any?, @JvmField val converter: Any?) {
    @JvmField val functions: Any = LinkedHashMap<String, Any?>()

    open fun onImage(image: Any) {}

    open fun onError(error: CaptureError) {}
}
