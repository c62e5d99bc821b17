/*
 * Implements a two-argument suspend function whose behaviour depends on which constructor built
 * it. The text/selection form takes an Int start and an Int end. It passes each through n_2.l with
 * bounds 0 and the text length, then hands a start/end map to the selection state's o. The S_2
 * form turns a subscription count into SharingCommand emissions on the collector it is given.
 */
package app.textfield

import af.S_2
import expo.modules.ui.state.ObservableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import o5.n_2

// Mode 0 clamps a selection to the current text; mode 1 turns a subscription count into sharing commands.
internal class SelectionClampCoroutine private constructor(
    private val mode: Int,
    private val textState: ObservableState?,
    private val selectionState: ObservableState?,
    private val started: S_2?
) : suspend (Any?, Int) -> Unit {

    constructor(textState: ObservableState, selectionState: ObservableState) : this(0, textState, selectionState, null)

    constructor(started: S_2) : this(1, null, null, started)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Int) {
        // mode picks the overload, so a mode 0 instance given a first argument that is not a
        // Number fails the cast with ClassCastException.
        when (mode) {
            0 -> invoke((first as Number).toInt(), second)
            else -> invoke(first as FlowCollector<SharingCommand>, second)
        }
    }

    private fun invoke(start: Int, end: Int) {
        // A text value that is null or not a String counts as empty, giving a length of 0 as the
        // upper bound for both ends.
        val currentText = textState!!.X.value as? String ?: ""
        val textLength = currentText.length
        val clampedStart = n_2.l(start, 0, textLength)
        val clampedEnd = n_2.l(end, 0, textLength)
        // The !! throws NullPointerException if this path runs on a mode 1 instance, whose states
        // are null.
        selectionState!!.o(
            mapOf(
                "start" to clampedStart,
                "end" to clampedEnd
            )
        )
    }
    
    private suspend fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        // Any positive count emits START and returns without waiting.
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        
        delay(0L)
        collector.emit(SharingCommand.STOP)
        // Suspends for the longest possible delay after STOP, so the replay-cache reset is held
        // back for that whole wait.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
