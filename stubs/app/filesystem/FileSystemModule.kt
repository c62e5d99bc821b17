// Stand-in for expo-file-system's module: the legacy API (reading, writing, deleting, moving and copying files by their options records; downloadAsync, whose response reaches the first commit's TaggedHolder; resumable downloads, one DownloadResumableTaskParams a task) and the newer one (uploadAsync, an upload task whose response reaches the first commit's TypedHolder; file info; a download with headers; a watch whose changes reach JS as WatchEventPayload records).
package app.filesystem

import android.net.Uri
import android.os.Bundle
import android.os.FileObserver
import android.util.Base64
import app.dispatch.TaggedHolder
import app.http.Headers
import app.http.call.RealCall
import app.httpcall.HttpCall
import expo.modules.filesystem.DownloadTaskOptions
import expo.modules.filesystem.FileInfo
import expo.modules.filesystem.FileSystemUploadTask
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import expo.modules.filesystem.WatchOptions
import expo.modules.filesystem.legacy.DeletingOptions
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.EncodingType
import expo.modules.filesystem.legacy.ReadingOptions
import expo.modules.filesystem.legacy.RelocatingOptions
import expo.modules.filesystem.legacy.WritingOptions
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import filesystem.options.DownloadResumableTaskParams
import js.JsPromise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.attribute.BasicFileAttributes
import java.security.MessageDigest
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.timerTask

class FileSystemModule : Module() {
    private val resumables = ConcurrentHashMap<String, DownloadResumableTaskParams>()
    private val watchers = HashMap<String, FileObserver>()
    private val timer by lazy { Timer("FileSystemWatch", true) }

    override fun definition() = ModuleDefinition {
        Name("ExponentFileSystem")

        AsyncFunction("readAsStringAsync") { uri: String, options: ReadingOptions ->
            val file = file(uri)
            if (options.encoding == EncodingType.UTF8) {
                file.readText()
            } else {
                val bytes = file.readBytes()
                // A position alone already trims the start here, whereas Expo's legacy read
                // applies position and length only when both are given.
                val start = options.position ?: 0
                Base64.encodeToString(bytes.copyOfRange(start, options.length?.let { minOf(start + it, bytes.size) } ?: bytes.size), Base64.NO_WRAP)
            }
        }

        AsyncFunction("writeAsStringAsync") { uri: String, contents: String, options: WritingOptions ->
            val bytes = if (options.encoding == EncodingType.BASE64) Base64.decode(contents, Base64.DEFAULT) else contents.toByteArray()
            FileOutputStream(file(uri), options.append).use { it.write(bytes) }
            null
        }

        AsyncFunction("deleteAsync") { uri: String, options: DeletingOptions ->
            val file = file(uri)
            if (file.exists()) {
                file.deleteRecursively()
            } else if (!options.idempotent) {
                throw CodedException(FileSystemTags.TAG, "File '$uri' could not be deleted because it could not be found", null)
            }
            null
        }

        AsyncFunction("moveAsync") { options: RelocatingOptions ->
            if (!file(options.from).renameTo(file(options.to))) {
                throw CodedException(FileSystemTags.TAG, "File '${options.from}' could not be moved to '${options.to}'", null)
            }
            null
        }

        AsyncFunction("copyAsync") { options: RelocatingOptions ->
            file(options.from).copyRecursively(file(options.to), overwrite = true)
            null
        }

        AsyncFunction("uploadAsync") { url: String, fileUri: String ->
            val task = FileSystemUploadTask(url, fileFromUri(Uri.parse(fileUri)))
            runBlocking { task.start() }
        }

        AsyncFunction("downloadAsync") { url: String, fileUri: String, options: DownloadOptionsLegacy ->
            val promise = JsPromise()
            HttpCall(url, headersOf(options)).enqueue(TaggedHolder(promise, this@FileSystemModule, Uri.parse(fileUri), options, 2))
            promise.await(30)
        }

        // No progress events reach JS while bytes arrive here, whereas Expo's legacy resumable
        // download reports progress for the task's id.
        AsyncFunction("downloadResumableStartAsync") Coroutine { url: String, fileUri: String, uuid: String, options: DownloadOptionsLegacy, resumeData: String? ->
            val headers = headersOf(options) + listOfNotNull(resumeData?.let { "Range" to "bytes=$it-" })
            val promise = JsPromise()
            val task = DownloadResumableTaskParams(options, RealCall(url, requestHeaders = headers), file(fileUri), resumeData != null, promise)
            resumables[uuid] = task
            withContext(Dispatchers.IO) {
                download(task)
                resumables.remove(uuid, task)
                promise.await(0)
            }
        }

        AsyncFunction("downloadResumablePauseAsync") { uuid: String ->
            val task = resumables.remove(uuid) ?: throw CodedException(FileSystemTags.TAG, "There is no download task with id $uuid", null)
            val written = synchronized(task) {
                task.call.cancel()
                task.file.length()
            }
            Bundle().apply { putString("resumeData", written.toString()) }
        }

        AsyncFunction("info") { uri: String, md5: Boolean ->
            val file = file(uri)
            FileInfo().apply {
                exists = file.exists()
                this.uri = Uri.fromFile(file).toString()
                if (exists) {
                    size = file.length()
                    modificationTime = file.lastModified()
                    creationTime = Files.readAttributes(file.toPath(), BasicFileAttributes::class.java).creationTime().toMillis()
                    if (md5) this.md5 = md5Of(this@FileSystemModule, file)
                }
            }
        }

        AsyncFunction("downloadFileAsync") { url: String, fileUri: String, options: DownloadTaskOptions ->
            val response = RealCall(url, requestHeaders = options.headers.orEmpty()).execute()
            // The response always goes to this exact path, whereas Expo's newer download also
            // accepts a directory and names the file inside it from the response or the URL.
            val file = file(fileUri)
            response.body!!.byteStream().use { body ->
                if (!response.isSuccessful) throw CodedException(FileSystemTags.TAG, "Unable to download a file: ${response.code}", null)
                file.outputStream().use { body.copyTo(it) }
            }
            Uri.fromFile(file).toString()
        }

        AsyncFunction("watch") { uri: String, options: WatchOptions ->
            val dir = file(uri)
            synchronized(watchers) { watchers.put(dir.path, Watcher(dir, options).apply { startWatching() })?.stopWatching() }
            null
        }
    }

    /**
     * Runs one resumable download: the body goes to the file as it arrives (after what it holds, when resuming);
     * a pause resolves it with null. Each piece is written under the task's lock, so that a pause sees all that
     * the file will hold.
     */
    private fun download(task: DownloadResumableTaskParams) {
        try {
            val response = task.call.execute()
            FileOutputStream(task.file, task.isResume).use { out ->
                response.body!!.byteStream().use { body ->
                    val buffer = ByteArray(8192)
                    var read = body.read(buffer)
                    while (read >= 0) {
                        synchronized(task) {
                            if (task.call.isCanceled) throw IOException("Canceled")
                            out.write(buffer, 0, read)
                        }
                        read = body.read(buffer)
                    }
                }
            }
            task.promise.resolve(Bundle().apply {
                putString("uri", Uri.fromFile(task.file).toString())
                putInt("status", response.code)
                putBundle("headers", headersBundle(this@FileSystemModule, response.headers))
                if (task.options.md5) putString("md5", md5Of(this@FileSystemModule, task.file))
            })
        } catch (e: IOException) {
            if (task.call.isCanceled) task.promise.resolve(null) else task.promise.reject(FileSystemTags.TAG, e.message, e)
        }
    }

    /** A watch on a directory: each change of a kind that the options ask for reaches JS once no other came for its path within the debounce time. */
    private inner class Watcher(private val dir: File, private val options: WatchOptions) :
        FileObserver(dir, CREATE or MODIFY or DELETE or MOVED_FROM or MOVED_TO) {
        private val pending = HashMap<String, TimerTask>()
        private var movedFrom: String? = null

        override fun onEvent(event: Int, path: String?) {
            val file = File(dir, path ?: return)
            val type = when (event and ALL_EVENTS) {
                CREATE -> WatchEventType.CREATED
                MODIFY -> WatchEventType.MODIFIED
                DELETE -> WatchEventType.DELETED
                MOVED_FROM -> {
                    movedFrom = file.path
                    return
                }
                MOVED_TO -> if (movedFrom != null) WatchEventType.RENAMED else WatchEventType.CREATED
                else -> return
            }
            val from = movedFrom.takeIf { type == WatchEventType.RENAMED }.also { movedFrom = null }
            if (options.events?.contains(type.name.lowercase()) == false) return
            val payload = WatchEventPayload().apply {
                this.type = type
                this.path = from ?: file.path
                isDirectory = file.isDirectory
                nativeEventFlags = event
                if (from != null) {
                    newPath = file.path
                    newPathIsDirectory = isDirectory
                }
            }
            synchronized(pending) {
                pending.remove(payload.path)?.cancel()
                pending[payload.path] = timerTask {
                    synchronized(pending) { pending.remove(payload.path, this) }
                    sendEvent("onWatchEvent", payload)
                }.also { timer.schedule(it, options.debounce) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun fileFromUri(uri: Uri): File = File(uri.path!!)

        /**
         * Any URI is read as a plain file path here, with its scheme ignored and no permission
         * check, whereas Expo's legacy module checks read and write permission and handles content
         * and asset URIs separately.
         */
        private fun file(uri: String) = fileFromUri(Uri.parse(uri))

        private fun headersOf(options: DownloadOptionsLegacy) = options.headers.orEmpty().entries.associate { (name, value) -> name.toString() to value.toString() }

        @JvmStatic
        fun headersBundle(module: FileSystemModule, headers: Headers): Bundle = Bundle().apply {
            headers.toMultimap().forEach { (name, values) -> putString(name, values.joinToString(", ")) }
        }

        @JvmStatic
        fun md5Of(module: FileSystemModule, file: File): String =
            MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
    }
}
