// Stand-in for Compose foundation's text selection delegate: its text and the text layout state.
package playback.sync

import app.runtime.MutableState

class SelectionTextHolder(@JvmField val text: Any?, @JvmField val layoutState: MutableState)
