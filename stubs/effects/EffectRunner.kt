// Stand-in for Compose's pending effect runner: runs and clears its pending effects.
package effects

open class EffectRunner {
    val pending = ArrayList<Runnable>()

    companion object {
        @JvmStatic
        fun runPending(runner: EffectRunner) {
            val work = ArrayList(runner.pending)
            runner.pending.clear()
            work.forEach { it.run() }
        }
    }
}
