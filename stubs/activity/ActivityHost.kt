// Stand-in for an activity host that runs its pending work, and a slot holding one pending runnable.
package activity

open class ActivityHost {
    val pending = ArrayList<Runnable>()

    companion object {
        @JvmStatic
        fun dispatchPending(host: ActivityHost) {
            val work = ArrayList(host.pending)
            host.pending.clear()
            work.forEach { it.run() }
        }
    }
}

class RunnableSlot(@JvmField var pending: Runnable?)
