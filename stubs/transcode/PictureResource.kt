// Stand-in for Glide's SimpleResource: holds one transcoded value.
package transcode

import resource.Resource

class PictureResource(@JvmField val value: Any) : Resource {
    override fun get(): Any = value
}
