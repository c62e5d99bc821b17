// Stand-in for Compose UI's platform content lambdas: composable content run with a composer.
package l2

fun interface a_2 {
    fun a(composer: s1.l, changed: Int)
}

fun interface k0_2 {
    fun a(composer: s1.l, changed: Int)
}
