// Stand-in for a renamed timeout holder (milliseconds).
package J5

class o_2(@JvmField val a: Long)
