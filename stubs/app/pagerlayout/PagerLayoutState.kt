// Stand-in for Compose foundation's pager state as its saver reads it: current page, page offset fraction and a snapshot.
package app.pagerlayout

class PagerLayoutState(@JvmField val holder: Holder, private val saved: Any?) {
    class Holder(@JvmField val pager: Any, @JvmField val zoom: Any)

    fun snapshot(): Any? = saved
}
