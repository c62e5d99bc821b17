// Stand-in for a Compose semantics click action that calls a block and reports handled.
package app.actions

class InvokeAction(@JvmField val block: () -> Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        block()
        return true
    }
}
