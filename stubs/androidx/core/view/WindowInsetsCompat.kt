// Stand-in for AndroidX Core's WindowInsetsCompat and OnApplyWindowInsetsListener over the platform's WindowInsets.
package androidx.core.view

import android.view.View
import android.view.WindowInsets
import androidx.core.graphics.Insets

fun interface OnApplyWindowInsetsListener {
    fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat
}

class WindowInsetsCompat private constructor(private val platform: WindowInsets) {
    /** typeMask uses WindowInsetsCompat.Type bits (status bars 1, navigation bars 2, caption bar 4, ...). */
    fun getInsets(typeMask: Int): Insets {
        var types = 0
        for ((bit, type) in PLATFORM_TYPES) {
            if (typeMask and bit != 0) types = types or type
        }
        val insets = platform.getInsets(types)
        return Insets(insets.left, insets.top, insets.right, insets.bottom)
    }

    fun toWindowInsets(): WindowInsets = platform

    /**
     * Has only statusBars and displayCutout, while AndroidX's Type also has navigationBars, ime,
     * systemBars and others.
     */
    object Type {
        @JvmStatic
        fun statusBars() = 1

        @JvmStatic
        fun displayCutout() = 128
    }

    companion object {
        @JvmField
        val CONSUMED = WindowInsetsCompat(WindowInsets.CONSUMED)

        private val PLATFORM_TYPES = listOf(
            1 to WindowInsets.Type.statusBars(),
            2 to WindowInsets.Type.navigationBars(),
            4 to WindowInsets.Type.captionBar(),
            8 to WindowInsets.Type.ime(),
            16 to WindowInsets.Type.systemGestures(),
            32 to WindowInsets.Type.mandatorySystemGestures(),
            64 to WindowInsets.Type.tappableElement(),
            128 to WindowInsets.Type.displayCutout(),
            512 to WindowInsets.Type.systemOverlays(),
        )

        @JvmStatic
        fun toWindowInsetsCompat(insets: WindowInsets): WindowInsetsCompat = WindowInsetsCompat(insets)
    }
}
