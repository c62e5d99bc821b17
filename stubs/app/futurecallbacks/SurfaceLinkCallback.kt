// Stand-in for the callback that finishes linking a surface to an edge.
package app.futurecallbacks

class SurfaceLinkCallback(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val edge: Any?, @JvmField val flag: Boolean)
