// Stand-in for expo-file-system's module: uploadAsync (an upload task whose response reaches the first commit's TypedHolder) and the legacy downloadAsync (a call whose response reaches TaggedHolder).
package app.filesystem

import android.net.Uri
import android.os.Bundle
import app.dispatch.TaggedHolder
import app.http.Headers
import app.httpcall.HttpCall
import expo.modules.filesystem.FileSystemUploadTask
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import js.JsPromise
import kotlinx.coroutines.runBlocking
import java.io.File
import java.security.MessageDigest

class FileSystemModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("ExponentFileSystem")

        AsyncFunction("uploadAsync") { url: String, fileUri: String ->
            val task = FileSystemUploadTask(url, fileFromUri(Uri.parse(fileUri)))
            runBlocking { task.start() }
        }

        AsyncFunction("downloadAsync") { url: String, fileUri: String, options: DownloadOptionsLegacy ->
            val promise = JsPromise()
            val headers = options.headers.orEmpty().entries.associate { (name, value) -> name.toString() to value.toString() }
            HttpCall(url, headers).enqueue(TaggedHolder(promise, this@FileSystemModule, Uri.parse(fileUri), options, 2))
            promise.await(30)
        }
    }

    companion object {
        @JvmStatic
        fun fileFromUri(uri: Uri): File = File(uri.path!!)

        @JvmStatic
        fun headersBundle(module: FileSystemModule, headers: Headers): Bundle = Bundle().apply {
            headers.toMultimap().forEach { (name, values) -> putString(name, values.joinToString(", ")) }
        }

        @JvmStatic
        fun md5Of(module: FileSystemModule, file: File): String =
            MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
    }
}
