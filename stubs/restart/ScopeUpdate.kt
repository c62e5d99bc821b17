// Stand-in for a Compose restart lambda that calls the composable again with its arguments.
package restart

class ScopeUpdate(@JvmField val container: Any?, @JvmField val props: Any?, @JvmField val changed: Int, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Does nothing and returns Unit, whereas a Compose restart lambda calls the composable again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
