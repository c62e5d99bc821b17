// Stand-in for Media3's AudioAttributes.
package audioattrs

class AudioAttrs(@JvmField val usage: Int)
