// Stand-in for a renamed holder of a draw canvas (y); not run here.
package Qb

class a_2(@JvmField val y: Any?)
