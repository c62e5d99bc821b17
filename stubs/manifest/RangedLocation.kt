// Stand-in for Media3 DASH's RangedUri.
package manifest

class RangedLocation(@JvmField val start: Long, @JvmField val length: Long, @JvmField val reference: String)
