// Stand-in for Glide's GifDrawable.
package gif

import android.graphics.drawable.Drawable

abstract class GifDrawable : Drawable()
