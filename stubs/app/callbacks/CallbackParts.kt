// Stand-in for small callbacks: an edge-invalidated task, a lazy block, a suspend block and a view helper.
package app.callbacks

import android.view.View

class EdgeInvalidatedTask(@JvmField val owner: Any?, @JvmField val edge: Any?, @JvmField val entry: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class LazyBlock(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class SuspendBlock(@JvmField val owner: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int)

object ViewCompatHelper {
    @JvmStatic
    fun prepare(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
