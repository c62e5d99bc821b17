// Stand-in for Glide's ResourceTranscoder: transcodes a resource with options.
package decoder

import config.RotationConfig
import resource.Resource

interface MediaDecoder {
    fun parseOptions(toTranscode: Resource, options: RotationConfig): Resource
}
