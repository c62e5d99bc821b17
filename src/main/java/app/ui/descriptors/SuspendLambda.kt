/*
 * Holds an IndexedState, a target index and a variant; when invoked as a suspend function it moves
 * the state to that index with the call the variant selects.
 */
package app.ui.descriptors

import kotlinx.coroutines.CoroutineScope
import positioning.IndexedState
import positioning.goToIndex
import positioning.jumpToIndex

// Variant 0 runs goToIndex, any other variant runs jumpToIndex.
class IndexedStateAction(
    @JvmField val state: IndexedState,
    @JvmField val index: Int,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> goToIndex(state, index)
            else -> jumpToIndex(state, index)
        }
    }
}
