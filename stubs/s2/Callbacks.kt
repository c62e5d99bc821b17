// Stand-in for Compose UI semantics' property setter (A_2.m) and a labelled value holder (l); not run here.
package s2

class l(@JvmField val a: Any?)

object A_2 {
    @JvmStatic
    fun m(receiver: D_2, value: Any?): Unit = throw UnsupportedOperationException()
}
