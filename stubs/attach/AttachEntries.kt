// Stand-in for a list of attached views and the mode each is attached with (renamed).
package attach

import android.view.View

class AttachHolder(@JvmField val view: View?)

class AttachedState(@JvmField val mode: Int, @JvmField val holder: AttachHolder)

class AttachEntry(@JvmField val state: Any?)

class OwnerWrapper(@JvmField val entries: List<AttachEntry>)
