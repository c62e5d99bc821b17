// Stand-in for Compose's PlatformTextInputMethodRequest and the lazy input-method-manager initializer.
package app.input

interface InputRequest

class InputLambdas(@JvmField val kind: Int, @JvmField val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = owner
}
