// Stand-in for the UI kit's composition context and the composition local that scopes a value with its size.
package app.compose

import android.content.Context
import app.geometry.Density

class ComposeContext(val context: Context, val density: Density, val value: Any?, val size: Any?)

class ScopedValue(val value: Any?, val size: Any?)

object ScopedKey {
    @JvmField val key: Any = Any()
}

class FormatListHolder(val source: app.state.IntSnapshotState)
