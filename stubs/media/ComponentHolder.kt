// Stand-in for ExoPlayer's lock manager state: the application context it holds locks for.
package media

import android.content.Context

class ComponentHolder(@JvmField val context: Context)
