// Stand-in for androidx graphics-shapes' Morph between two polygons.
package D3

class l(@JvmField val start: Any?, @JvmField val end: Any?)
