// Stand-in for the small Compose and dialog helpers the action router builds: a dialog key listener, a placement block and a path shape.
package app.ui.descriptors

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import app.layout.PlacementScope

class DialogKeyListener(@JvmField val activity: Activity, @JvmField val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean = activity.onKeyDown(keyCode, event)
}

class PlacementAction(@JvmField val kind: Int, @JvmField val placements: List<*>) : (PlacementScope) -> Any? {
    override fun invoke(scope: PlacementScope): Any? {
        for (item in placements) {
            val pair = item as Pair<*, *>
            PlacementScope.placeAt(scope, pair.first as app.layout.Placeable, (pair.second as app.unit.IntPosition).packed)
        }
        return Unit
    }
}

class PathShape(@JvmField val kind: Int, @JvmField val path: app.graphics.GraphicsPath) : app.graphics.LayerShape()
