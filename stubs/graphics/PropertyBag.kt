// Stand-in for a graphics layer's property map.
package graphics

class PropertyBag(@JvmField val values: MutableMap<Any?, Any?>)
