// Stand-in for AndroidX emoji2's EmojiSpan, its editable factory and text watcher.
package emoji

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import android.widget.EditText

open class EmojiSpan : ReplacementSpan() {
    /**
     * Every span measures zero wide here, while emoji2 returns the emoji's scaled width.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = 0

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }
}

class EmojiEditableFactory : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable = SpannableStringBuilder(source ?: "")

    companion object {
        @JvmField val LOCK = Any()
        @Volatile @JvmStatic var instance: EmojiEditableFactory? = null
        @JvmStatic var changeWatcherClass: Class<*>? = null
    }
}

class EmojiTextWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
