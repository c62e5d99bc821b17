// Stand-in for a library's view state event payload: a flag and its kind.
package app.media.codec

data class ViewAction(@JvmField val flag: Boolean, @JvmField val kind: Int)
