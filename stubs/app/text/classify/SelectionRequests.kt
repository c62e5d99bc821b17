// Stand-in for Compose foundation's TextClassifier request helpers.
package app.text.classify

import android.view.textclassifier.TextSelection

object SelectionRequests {
    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun newBuilder(start: Int, end: Int, text: CharSequence): TextSelection.Request.Builder =
        TextSelection.Request.Builder(text, start, end)
}
