// Stand-in for a rendered vector frame: the picture and its frame size.
package picture

import android.graphics.Picture

class PictureFrame(@JvmField val picture: Picture, @JvmField val width: Int, @JvmField val height: Int)
