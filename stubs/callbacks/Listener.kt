// Stand-in for Material's sheet callback: its owner's background tint and the start notification.
package callbacks

import android.content.res.ColorStateList
import sheet.SheetView

abstract class Listener(@JvmField val owner: Owner) {
    class Owner(@JvmField val backgroundTint: ColorStateList?)

    abstract fun onStart(sheet: SheetView)
}
