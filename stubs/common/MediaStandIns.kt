// Stand-in for Media3's track group (its id and bundle) and Material's bottom sheet dimensions.
package common

import android.os.Bundle
import geometry.SizeValue

class MediaGroup(@JvmField val id: String) {
    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }
}

class Dimensions(@JvmField val minHeight: Int, @JvmField val maxHeight: Int) {
    fun toSize(height: Int): SizeValue = SizeValue(height)
}
