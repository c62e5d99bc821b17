// Stand-in for Kotlin's intercepted() under a renamed holder.
package com.bumptech.glide

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object Continuations {
    @JvmStatic
    fun intercepted(cont: Continuation<Any?>): Continuation<Any?> = cont.intercepted()
}
