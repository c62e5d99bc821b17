// Stand-in for AndroidX Core's WindowInsets builder helper: a fresh platform WindowInsets.Builder.
package compat

import android.view.WindowInsets

object InsetsCompat {
    @JvmStatic
    fun newBuilder(): WindowInsets.Builder = WindowInsets.Builder()
}
