// Stand-in for Compose UI's Density of a context: converts by the display density.
package display

import android.content.Context

class DensityProvider(private val density: Float) {
    fun convert(value: Long): Any? = value * density

    companion object {
        @JvmStatic
        fun of(context: Context): DensityProvider = DensityProvider(context.resources.displayMetrics.density)
    }
}
