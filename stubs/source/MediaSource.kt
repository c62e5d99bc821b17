// Stand-in for Coil's drawable mapper: makes a drawable from a boxed value it supports.
package source

import android.graphics.drawable.Drawable
import image.BoxedValue

interface MediaSource {
    fun createDrawable(value: BoxedValue): Drawable?
    fun supports(value: BoxedValue): Boolean
}
