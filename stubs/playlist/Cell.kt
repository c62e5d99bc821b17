// Stand-in for Media3 HLS's MediaPlaylistBundle.
package playlist

import android.net.Uri

open class Cell {
    @JvmField var loadPending = false

    open fun refresh(allowDeferral: Boolean) {}

    open fun loadPlaylist(uri: Uri) {}
}
