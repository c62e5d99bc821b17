// Stand-in for Material Components' CheckableImageButton: an image button whose pressable state can be turned off.
package com.google.android.material.internal

import android.content.Context
import android.widget.ImageButton

open class CheckableImageButton(context: Context) : ImageButton(context) {
    var pressable: Boolean = true
        private set

    fun setPressable(pressable: Boolean) {
        this.pressable = pressable
    }

    override fun setPressed(pressed: Boolean) {
        if (pressable) super.setPressed(pressed)
    }
}
