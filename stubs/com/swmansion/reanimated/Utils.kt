// Stand-in for Reanimated's Utils: runs each of a batch of runnables.
package com.swmansion.reanimated

object Utils {
    @JvmStatic
    fun a(runnables: Array<Runnable>) {
        runnables.forEach { it.run() }
    }
}
