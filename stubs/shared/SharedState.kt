// Stand-in for the merged holder of a view definition (functions, subject, converter) and a capture node.
package shared

import capture.CaptureError

open class SharedState(@JvmField val subject: Any?, @JvmField val converter: Any?) {
    @JvmField val functions: Any = LinkedHashMap<String, Any?>()
    @JvmField val images = ArrayList<Any>()
    @JvmField val errors = ArrayList<CaptureError>()

    open fun onImage(image: Any) {
        images.add(image)
    }

    open fun onError(error: CaptureError) {
        errors.add(error)
    }
}
