// Stand-in for a renamed image-loading options record: the maximum side (y).
package A1

class n_2(@JvmField val y: Int)
