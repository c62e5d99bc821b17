// Stand-in for a renamed Compose paging helper: the entry built from the pager state at an index.
package com.bumptech.glide

import paging.PageState

object d_2 {
    @JvmStatic
    fun f(state: PageState, position: Int?, index: Int, item: Any?): List<Any?> = listOf(item)
}
