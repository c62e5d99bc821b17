// Stand-in for Material 3's sheet and tooltip coroutine bodies.
package app.tasks

import app.material.SheetState
import app.material.SheetTarget
import app.material.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SheetTask(val state: SheetState, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set at once with no animation, unlike Material 3's suspending calls.
        state.target = SheetTarget.PartiallyExpanded
    }
}

class TooltipTask(val state: TooltipState, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.visible = true
    }
}
