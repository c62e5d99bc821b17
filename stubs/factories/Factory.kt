// Stand-in for a library's kind-selected factory lambda.
package factories

class Factory(@JvmField val kind: Int)
