// Stand-in for Expo UI's pager scroll coroutine: scrolls the pager to a page.
package app.ui.descriptors

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PagerScrollAction(
    val pagerState: PagerState,
    val page: Int,
    val completion: Continuation<*>?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page)
    }
}
