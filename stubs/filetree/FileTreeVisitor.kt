// Stand-in for Fresco's file tree visitor and a file observer callback.
package filetree

import java.io.File

interface FileTreeVisitor {
    fun onFileCreated(file: File)
    fun onFileDeleted(file: File)
    fun addCachedFile(file: File)
}
