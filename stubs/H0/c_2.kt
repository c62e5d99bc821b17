// Stand-in for Compose foundation's popup alignment helper (renamed; a: not run here), and a labelled item of a Material 3 scope (c_2.a.j runs its content once with the scope).
package H0

object c_2 {
    @JvmField val a = LabelledItem()

    @JvmStatic
    fun a(offset: Int, contentSize: Int, windowSize: Int, isLtr: Boolean): Int = throw UnsupportedOperationException()
}

class LabelledItem {
    fun j(label: String, enabled: Boolean, scope: d_2, content: Cd.m, onClick: Cd.a_2, composer: s1.l, changed: Int) {
        content.a(scope, composer, 0)
    }
}

open class d_2(@JvmField val c: Long)

open class f_2

object g_2 {
    @JvmField val k: Float = 1f
    @JvmField val l: Float = 8f
}
