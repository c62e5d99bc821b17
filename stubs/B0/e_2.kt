// Stand-in for the lazy list's interval content lambda.
package B0

class e_2(@JvmField val kind: Int, @JvmField val content: Any?, @JvmField val state: Any?) : () -> Any? {
    override fun invoke(): Any? = (content as? s1.N0_2)?.value
}
