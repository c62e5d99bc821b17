// Stand-in for camera2's capture request options builder, created empty.
package app.modules

class CaptureRequestBuilder {
    val options = LinkedHashMap<Any?, Any?>()
}
