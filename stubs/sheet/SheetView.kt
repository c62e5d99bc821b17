// Stand-in for Material's sheet view: its callbacks and background tint.
package sheet

import android.content.Context
import android.content.res.ColorStateList
import android.widget.FrameLayout
import callbacks.Listener

open class SheetView(context: Context) : FrameLayout(context) {
    val listeners = mutableListOf<Listener?>()
    var tint: ColorStateList? = null

    fun setTintList(tint: ColorStateList) {
        this.tint = tint
    }
}
