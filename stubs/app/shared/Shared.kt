// Stand-in for Compose's velocity-threshold provider and expo-file-system's upload error.
package app.shared

fun interface ThresholdProvider {
    fun invoke(): Any
}

class UploadError(message: String?, @JvmField val code: Int) : Exception(message) {
    constructor(code: Int) : this(null, code)
}
