// Stand-in for expo-file-system's log tag.
package app.filesystem

object FileSystemTags {
    @JvmField
    val TAG = "FileSystemModule"
}
