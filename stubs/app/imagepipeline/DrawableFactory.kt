// Stand-in for Fresco's DrawableFactory.
package app.imagepipeline

import android.graphics.drawable.Drawable
import app.image.CloseableImage

interface DrawableFactory {
    fun supportsImageType(image: CloseableImage): Boolean

    fun createDrawable(image: CloseableImage): Drawable?
}
