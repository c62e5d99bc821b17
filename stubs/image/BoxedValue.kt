// Stand-in for Coil's image values: a boxed value and one that holds a drawable.
package image

import android.graphics.drawable.Drawable

interface BoxedValue

interface DrawableHolder {
    val drawable: Drawable?
}

interface BoxedDrawable : BoxedValue
