// Stand-in for expo-file-system's legacy option records (delete, read, write, move/copy, download).
package expo.modules.filesystem.legacy

/**
 * Unlike expo-file-system's EncodingType, these carry no "utf8" or "base64" JS values.
 */
enum class EncodingType { UTF8, BASE64 }

enum class SessionType { BACKGROUND, FOREGROUND }

class DeletingOptions {
    var idempotent: Boolean = false
}

class ReadingOptions {
    var encoding: EncodingType = EncodingType.UTF8
    var position: Int? = null
    var length: Int? = null
}

class WritingOptions {
    var encoding: EncodingType = EncodingType.UTF8
    var append: Boolean = false
}

class RelocatingOptions {
    var from: String = ""
    var to: String = ""
}

class DownloadOptionsLegacy {
    var md5: Boolean = false
    var cache: Boolean? = null
    var headers: Map<String?, Any?>? = null
    var sessionType: SessionType = SessionType.BACKGROUND
}
