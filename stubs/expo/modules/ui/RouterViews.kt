// Stand-in for Expo UI's lazy row view (its item content builder: an item per child view) and shape props (type, rounding, vertices, radii, colour).
package expo.modules.ui

import android.content.Context
import app.compose.ContentScope
import expo.modules.kotlin.views.ExpoComposeView

class LazyRowView(context: Context, props: Any?, content: (ExpoComposeView.(ContentScope) -> Unit)?) : ExpoComposeView(context, props, content) {
    companion object {
        @JvmStatic
        fun i(view: LazyRowView, slot: app.compose.ContentSlot, scope: app.lazy.LazyScope): Any? {
            for (i in 0 until view.childCount) scope.items.add { (view.getChildAt(i) as? ExpoComposeView)?.compose() }
            return Unit
        }
    }
}

class ShapeProps(@JvmField var color: Int? = null) {
    var type: ShapeType = ShapeType.RECTANGLE
    var cornerRounding: Float = 0f
    var smoothing: Float = 0f
    var verticesCount: Int = 6
    var innerRadius: Float = .5f
    var radius: Float = 1f
    var modifiers: List<Map<String, Any?>> = emptyList()

    fun getColor(): Int? = color
}
