// Stand-in for Material's BadgeDrawable: its saved/current state, text paint and background shape.
package app.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable

class BadgeState {
    class State {
        @JvmField var isVisible = false
        @JvmField var text: String? = null
        @JvmField var number = -1
        @JvmField var badgeTextColor = 0
        @JvmField var backgroundColor = 0
    }

    @JvmField val overridingState = State()
    @JvmField val currentState = State()

    fun hasText(): Boolean = currentState.text != null
}

class TextDrawableHelper {
    @JvmField val textPaint = Paint()
}

class ShapeDrawable {
    class DrawableState {
        @JvmField var fillColor: ColorStateList? = null
    }

    @JvmField val drawableState = DrawableState()

    fun setFillColor(list: ColorStateList) {
        drawableState.fillColor = list
    }
}

class BadgeDrawable(val context: Context, attrs: Any?) : ColorDrawable() {
    @JvmField val badgeState = BadgeState()
    @JvmField val textDrawableHelper = TextDrawableHelper()
    @JvmField val shapeDrawable = ShapeDrawable()

    /**
     * Only invalidates the drawable; Material's BadgeDrawable also marks the text size dirty and
     * recomputes its center and bounds.
     */
    fun onBadgeContentUpdated() {
        invalidateSelf()
    }

    fun onBadgeTextColorUpdated() {
        textDrawableHelper.textPaint.color = badgeState.currentState.badgeTextColor
        invalidateSelf()
    }
}
