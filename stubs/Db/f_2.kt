// Stand-in for AndroidX DocumentFile as expo-file-system uses it: a file-backed document (children, create, streams, descriptors that close their own file).
package Db

import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile

class FileDescriptorRef(private val raf: RandomAccessFile) : ParcelFileDescriptor(raf.fd) {
    override fun close() {
        raf.close()
    }
}

open class f_2(@JvmField val file: File) {
    fun isDirectory(): Boolean = file.isDirectory
    fun isFile(): Boolean = file.isFile
    fun getFileName(): String? = file.name
    fun getType(): String? = if (file.isDirectory) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
    fun k(): List<f_2> = file.listFiles()?.sortedBy { it.name }?.map { f_2(it) } ?: emptyList()

    fun i(name: String): f_2? {
        val child = File(file, name)
        return if (child.mkdir() || child.isDirectory) f_2(child) else null
    }

    /**
     * mimeType is ignored, so the name gets no extension, unlike AndroidX's file-backed
     * DocumentFile.createFile, which appends the extension MimeTypeMap gives for it.
     */
    fun n(mimeType: String, name: String): f_2? {
        val child = File(file, name)
        return if (child.createNewFile() || child.isFile) f_2(child) else null
    }

    fun e(): InputStream = FileInputStream(file)
    fun j(append: Boolean): OutputStream = FileOutputStream(file, append)

    fun g(mode: String): ParcelFileDescriptor? =
        try {
            val raf = RandomAccessFile(file, if (mode.contains('w')) "rw" else "r")
            if (mode.startsWith("w") && !mode.contains('a')) raf.setLength(0)
            FileDescriptorRef(raf)
        } catch (e: java.io.IOException) {
            null
        }
}
