// Stand-in for AndroidX media's MediaBrowserServiceCompat parts: the caller info, a service shim and session extras.
package app.browser

import android.content.Intent
import android.os.IBinder
import android.service.media.MediaBrowserService
import app.session.BrowserServiceCore

class CallerInfo(@JvmField val packageName: String?, @JvmField val uid: Int)

class SessionExtras

class ServiceShim(@JvmField val owner: Any?, @JvmField val core: BrowserServiceCore) : MediaBrowserService() {
    /**
     * Always returns null, so the platform refuses every client connection; the AndroidX shim
     * passes the call to the compat service's onGetRoot and wraps its root.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: android.os.Bundle?): BrowserRoot? = null

    override fun onLoadChildren(parentId: String, result: Result<MutableList<android.media.browse.MediaBrowser.MediaItem>>) {
        result.sendResult(null)
    }
}
