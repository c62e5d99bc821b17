// Stand-in for a content-loading handle and its status.
package app.content

class ContentHandle

class ContentStatus {
    companion object {
        @JvmField
        val initial = ContentStatus()
    }
}
