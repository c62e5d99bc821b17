// Stand-in for a renamed processor with its removed flag (b).
package F

class Q_2(@JvmField val b: Boolean)
