// Stand-in for AndroidX Core's ContentInfoCompat.Compat (renamed e_2) and WindowInsetsControllerCompat's impl (renamed z_2).
package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo
import android.view.View

interface e_2 {
    fun c(): ContentInfo

    fun e(): Int

    fun g(): ClipData

    fun x(): Int
}

class z_2(@JvmField val kind: Int, @JvmField val view: View) {
    @JvmField
    var X: View? = null
}
