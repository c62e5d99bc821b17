// Stand-in for renamed handle callbacks (g, then the optional i); not run here.
package X1

class C_2

class c_2(@JvmField val i: ((C_2) -> Unit)?) {
    fun g(value: C_2): Unit = throw UnsupportedOperationException()
}
