// Stand-in for Compose Material 3's indicator and dialog state holders: an animated phase and a dialog to show.
package indicator

import runtime.FloatPhase

class ProgressHolder(@JvmField val phase: FloatPhase = FloatPhase())

class OffsetHolder(@JvmField val phase: FloatPhase = FloatPhase())

open class DialogHolder {
    var shown = false

    open fun show() {
        shown = true
    }
}
