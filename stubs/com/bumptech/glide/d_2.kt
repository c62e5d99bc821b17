// Stand-in for a renamed Compose paging helper: the entry built from the pager state at an index; z is camera-pipe's error code of an exception.
package com.bumptech.glide

import paging.PageState

object d_2 {
    @JvmStatic
    fun f(state: PageState, position: Int?, index: Int, item: Any?): List<Any?> = listOf(item)

    /** CameraX camera-pipe's CameraError.from(exception): no error code maps here. */
    @JvmStatic
    fun z(error: Throwable): Int = 0
}
