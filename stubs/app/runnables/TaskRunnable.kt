// Stand-in for Compose foundation's text toolbar cleanup runnable: finishes the holder's action mode.
package app.runnables

import app.utils.PreviewViewHolder

class TaskRunnable(private val kind: Int, private val holder: PreviewViewHolder) : Runnable {
    override fun run() {
        holder.mode?.finish()
    }
}
