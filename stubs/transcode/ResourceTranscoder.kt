// Stand-in for Glide's ResourceTranscoder and the drawable transcoder.
package transcode

import engine.Resource
import options.Options

interface ResourceTranscoder {
    fun transcode(resource: Resource, options: Options): Resource?
}

interface DrawableTranscoder {
    fun transcode(resource: Resource, options: Options): Resource?
}
