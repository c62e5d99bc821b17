// Stand-in for Compose's floating text toolbar: the view holding the action mode, its callback and menu session.
package app.textmenu

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class PreviewViewHolder(@JvmField val view: View) {
    @JvmField var actionMode: ActionMode? = null
}

interface MenuCallback {
    fun onCreate(mode: ActionMode, menu: Menu): Boolean

    fun onItemClicked(mode: ActionMode, item: MenuItem): Boolean

    fun onDestroy(mode: ActionMode)
}

class FloatingModeCallback(@JvmField val callback: MenuCallback) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = callback.onCreate(mode, menu)

    /**
     * Returns false without refreshing items, where Compose updates the menu and returns true.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = callback.onItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) = callback.onDestroy(mode)

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        // The whole view, where Compose uses the selection's bounds.
        outRect.set(0, 0, view.width, view.height)
    }
}

open class MenuSession {
    var closed = false
        private set

    open fun close() {
        closed = true
    }
}
