// Stand-in for an index range of a method's arguments.
package app.ranges

class IndexRange(@JvmField val start: Int, @JvmField val end: Int)
