// Stand-in for Compose foundation's TextUndoManager: the staged (not yet committed) operation and the undo manager.
package tracking

import state.MutableValue
import undo.UndoManager
import undo.UndoOperation

class Tracker(staged: UndoOperation?, manager: UndoManager) {
    @JvmField val state: Any = MutableValue(staged)
    @JvmField val data: Any = manager
}
