// Stand-in for Compose foundation's text field selection state holder: its text state and active press timer.
package app.config.defaults

import app.interaction.TimerValue

class CameraController(@JvmField val textState: TextState) {
    @JvmField var activeTimer: TimerValue? = null

    class TextState(@JvmField var text: CharSequence, private var range: Long) {
        fun snapshot(): Snapshot = Snapshot(text, range)

        fun setSelection(selection: Long) {
            range = selection
        }
    }

    class Snapshot(@JvmField val text: CharSequence, @JvmField val selection: Long)
}
