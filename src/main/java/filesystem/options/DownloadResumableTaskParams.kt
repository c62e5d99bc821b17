/*
 * Bundles a resumable download's options, HTTP client, target file, resume flag and promise
 * callbacks in one value-equal data class.
 */
package filesystem.options

import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.bridge.PromiseCallbacks
import http.HttpClient
import java.io.File

data class DownloadResumableTaskParams(
    val options: DownloadOptionsLegacy,
    val call: HttpClient,
    val file: File,
    val isResume: Boolean,
    val promise: PromiseCallbacks
)
