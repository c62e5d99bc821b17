// Stand-in for Glide's BitmapResource: a bitmap handed out as a resource.
package bitmapresource

import android.graphics.Bitmap
import bitmappool.BitmapPool
import resource.Resource

/**
 * Accepts a null pool, whereas Glide's BitmapResource throws on one.
 */
class BitmapResource(@JvmField val bitmap: Bitmap, @JvmField val pool: BitmapPool?) : Resource {
    override fun get(): Any = bitmap

    companion object {
        @JvmStatic
        fun obtain(pool: BitmapPool?, bitmap: Bitmap?): BitmapResource? = bitmap?.let { BitmapResource(it, pool) }
    }
}
