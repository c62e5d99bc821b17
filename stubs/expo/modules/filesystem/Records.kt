// Stand-in for expo-file-system's records (task options and results, file info, watch options and events).
package expo.modules.filesystem

class DownloadTaskOptions {
    var headers: Map<String, String>? = null
}

class UploadTaskResult {
    var body: String = ""
    var status: Int = 0
    var headers: Map<String, String> = emptyMap()
}

class FileInfo {
    var exists: Boolean = false
    var uri: String? = null
    var md5: String? = null
    var size: Long? = null
    var modificationTime: Long? = null
    var creationTime: Long? = null
}

enum class WatchEventType { CREATED, MODIFIED, DELETED, RENAMED }

class WatchEventPayload {
    lateinit var type: WatchEventType
    var path: String = ""
    var isDirectory: Boolean = false
    var nativeEventFlags: Int = 0
    var newPath: String? = null
    var newPathIsDirectory: Boolean? = null
}

class WatchOptions {
    var debounce: Long = 0
    var events: List<String>? = null
}
