// Stand-in for Compose foundation's floating text toolbar: the view, its action mode and the menu callbacks.
package app.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.surface.PreviewTarget
import java.io.Closeable
import kotlinx.coroutines.CompletableDeferred

class PreviewViewHolder(@JvmField val view: View, @JvmField val source: Closeable) {
    @JvmField var transform: ((ActionModeHandler) -> ActionModeHandler?)? = null
    @JvmField var pending: Runnable? = null
    @JvmField var cleanup: Runnable? = null
    @JvmField var mode: ActionMode? = null
}

class Callbacks {
    @JvmField val completion = CompletableDeferred<Unit>()
}

class PreviewAction(@JvmField val holder: PreviewViewHolder, @JvmField val target: PreviewTarget, @JvmField val kind: Int)

class ActionModeHandler(
    @JvmField val section: Callbacks,
    @JvmField val onCreate: PreviewAction,
    @JvmField val onDestroy: PreviewAction,
    @JvmField val view: View,
)

class ActionModeCallback(private val handler: ActionModeHandler) : ActionMode.Callback {
    /**
     * The menu stays empty here, unlike Compose, whose callback adds items such as copy and paste
     * for the actions that have handlers.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        handler.section.completion.complete(Unit)
    }
}
