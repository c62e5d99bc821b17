// Stand-in for a read-only map over an ArrayMap.
package app.maps

import app.arrays.ArrayMap

class IndexedMap(@JvmField val map: ArrayMap)
