// Stand-in for Compose foundation's PagerState: the current and settled page as states.
package R0

import app.runtime.MutableState
import app.runtime.StateFactory

open class c_2(initialPage: Int) {
    val currentPageState: MutableState = StateFactory.create(initialPage)
    val settledPageState: MutableState = StateFactory.create(initialPage)

    val currentPage: Int get() = currentPageState.value as Int
    val settledPage: Int get() = settledPageState.value as Int
}
