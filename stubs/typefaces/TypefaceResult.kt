// Stand-in for AndroidX Core's font request result.
package typefaces

import android.graphics.Typeface

class TypefaceResult(@JvmField val typeface: Typeface, @JvmField val resultCode: Int)
