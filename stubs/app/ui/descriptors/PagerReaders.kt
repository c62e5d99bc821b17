// Stand-in for the pager effects' snapshot readers and collectors: a reader picks one pager value by selector; a collector hands each value to the block.
package app.ui.descriptors

import app.pager.PagerLayoutState
import kotlinx.coroutines.flow.FlowCollector

class StateReader(@JvmField val state: PagerLayoutState, @JvmField val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        0 -> state.currentPage
        1 -> state.settledPage
        3 -> state.targetPage
        else -> throw UnsupportedOperationException()
    }
}

class ValueCollector(@JvmField val kind: Int, @JvmField val block: Function1<*, *>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (block as (Any?) -> Any?).invoke(value)
    }
}
