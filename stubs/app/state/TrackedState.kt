// Stand-in for a Compose state record whose raw value a derived-state check snapshots.
package app.state

import app.text.input.State

class TrackedState(override var value: Any?) : State {
    val rawValue: Any? get() = value
}
