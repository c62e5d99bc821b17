// Stand-in for Compose foundation's PagerState as the pager's effects read it: current, settled and target page, and a flow of interactions.
package app.pager

import kotlinx.coroutines.flow.MutableSharedFlow

class PagerLayoutState(currentPage: Int = 0) {
    class Holder {
        @JvmField val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }

    @JvmField val holder = Holder()
    var currentPage: Int = currentPage
    var settledPage: Int = currentPage
    var targetPage: Int = currentPage
}
