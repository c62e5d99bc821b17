// Stand-in for ExoPlayer's MediaLoadData.
package app.media.data

class Annotation2(@JvmField val dataType: Int, @JvmField val trackType: Int)
