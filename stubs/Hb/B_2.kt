// Stand-in for Expo UI's date range picker effect that applies new initial dates to the state.
package Hb

class B_2(@JvmField val state: Any?, @JvmField val start: Long?, @JvmField val end: Long?, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
