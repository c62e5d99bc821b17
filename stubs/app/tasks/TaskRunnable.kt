// Stand-in for Glide's ActiveResources cleanup loop: each cleared reference from the queue is handed back to its holder.
package app.tasks

import app.engine.ResourceWeakReference
import app.net.TypedHolder
import java.lang.ref.ReferenceQueue

class TaskRunnable(@JvmField val kind: Int, @JvmField val holder: TypedHolder) : Runnable {
    override fun run() {
        val queue = holder.secondary as ReferenceQueue<*>
        try {
            // Ends only on interrupt; Glide's loop also stops once shut down.
            while (true) {
                holder.cleanupReference(queue.remove() as ResourceWeakReference)
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}

class UnexpectedStateException(@JvmField val code: Int) : IllegalStateException("Unexpected state $code")
