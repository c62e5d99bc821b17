// Stand-in for Expo UI's lazy row view (its item content builder) and shape props (colour).
package expo.modules.ui

class LazyRowView {
    companion object {
        @JvmStatic
        fun i(view: LazyRowView, slot: app.compose.ContentSlot, scope: app.lazy.LazyScope): Any? = Unit
    }
}

class ShapeProps(@JvmField var color: Int? = null) {
    fun getColor(): Int? = color
}
