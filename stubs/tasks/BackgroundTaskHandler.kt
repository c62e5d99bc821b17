// Stand-in for SoLoader's RecoveryStrategy: retry after an UnsatisfiedLinkError.
package tasks

import com.facebook.soloader.A_2

interface BackgroundTaskHandler {
    fun reunpackAndRetry(e: UnsatisfiedLinkError, soSources: Array<A_2>): Boolean
}
