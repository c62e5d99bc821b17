// Stand-in for Glide's bitmap transcoder.
package bitmaps

import engine.Resource
import options.Options

interface BitmapTranscoder {
    fun transcode(resource: Resource?, options: Options): Resource?
}
