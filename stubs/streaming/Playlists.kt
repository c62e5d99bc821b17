// Stand-in for Media3 HLS's playlist tracker parts.
package streaming

import android.net.Uri

class PlaylistEntry(@JvmField val uri: Uri)

class PlaylistBundles(@JvmField val playlistBundles: MutableMap<Uri, Any?>)

class PlaylistSource(@JvmField val tracker: PlaylistBundles)

class TrackerWrapper(@JvmField val target: Any?)

class PlaylistTracker(@JvmField val wrapper: TrackerWrapper)
