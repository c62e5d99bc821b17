// Stand-in for a bottom sheet controller: its view.
package sheet

import android.view.View

interface Controller {
    fun view(): View
}
