// Stand-in for a Compose UI kit click action: kind 18 clicks the floating action button's slot view.
package actions

class IndexedAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        (target as? android.view.View)?.performClick()
        return Unit
    }
}
