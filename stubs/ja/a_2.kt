// Stand-in for a Compose layout that wraps its content (Box-like): the content runs once.
package ja

object a_2 {
    @JvmStatic
    fun c(modifier: J1.r_2, content: Function2<s1.l, Int, Unit>, composer: s1.l, changed: Int) {
        content.invoke(composer, 0)
    }
}
