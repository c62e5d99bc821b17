// Stand-in for expo-image's Image shared object: a loaded drawable.
package expo.modules.image

import android.graphics.drawable.Drawable

class Image(@JvmField val ref: Drawable) : expo.modules.kotlin.sharedobjects.SharedObject()
