// Stand-in for Compose UI's window content lambdas (composable content run with a composer) and the dialog's semantics block.
package L2

fun interface z_2 {
    fun a(composer: s1.l, changed: Int)
}

fun interface t_2 {
    fun a(composer: s1.l, changed: Int)
}

object c_2 {
    @JvmField
    val X: Any = { _: Any? -> Unit }
}

class a_2(@JvmField val kind: Int, @JvmField val owner: Any?)
