// Stand-in for Compose foundation's indirect touch checks: a press is a change that went down.
package engine.motion

import indirect.IndirectEvent

object IndirectEvents {
    @JvmStatic
    fun isPress(change: IndirectEvent): Boolean = change.pressed && !change.previousPressed
}
