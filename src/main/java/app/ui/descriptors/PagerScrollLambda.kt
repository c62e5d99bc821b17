/*
 * Scrolls a pager to a requested page clamped to the current page count, running the scroll
 * asynchronously on the captured scope and waiting for it to finish.
 */
package app.ui.descriptors

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState
import app.math.MathUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PagerScrollLambda(
    private val pageCountState: IntState,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val mode: Int
) : suspend (Int) -> Unit {

    override suspend fun invoke(targetPage: Int) {
        val pageCount = pageCountState.intValue
        // With no pages the call does nothing, which avoids an upper bound of -1; with 5 pages, a
        // target of 9 becomes 4.
        if (pageCount > 0) {
            // Keep the requested page inside the valid page range before scrolling.
            val page = MathUtils.clamp(targetPage, 0, pageCount - 1)
            val deferred = scope.async(block = PagerScrollAction(pagerState, page, null, mode))
            deferred.await()
        }
    }
}
