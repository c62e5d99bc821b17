// Stand-in for Compose ui-text's Android spans (merged by kind); kind 1 is TypefaceSpan.
package spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class StyledSpan(@JvmField val kind: Int, @JvmField val value: Any?) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) {
        if (kind == 1) paint.typeface = value as Typeface
    }

    override fun updateDrawState(paint: TextPaint) {
        if (kind == 1) paint.typeface = value as Typeface
    }
}
