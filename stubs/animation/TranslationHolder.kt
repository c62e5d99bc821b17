// Stand-in for Material's translation animation holder: the view and the translation it applies.
package animation

import android.view.View

abstract class TranslationHolder(@JvmField val view: View) {
    abstract fun translate(value: Float)
}
