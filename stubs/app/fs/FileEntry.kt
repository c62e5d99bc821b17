// Stand-in for expo-file-system's file entries over java.io.File.
package app.fs

import java.io.File
import java.nio.file.Path

open class FileEntry(@JvmField val file: File) {
    fun isFile(): Boolean = file.isFile
    fun length(): Long = file.length()
}

class LocalFileEntry(file: File) : FileEntry(file) {
    fun toPath(): Path = file.toPath()
}
