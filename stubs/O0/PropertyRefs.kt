// Stand-in for the lazy list's item provider lambda and Kotlin's PropertyReference0Impl.
package O0

class l(@JvmField val latestContent: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (latestContent as? s1.N0_2)?.value
}

class m(
    @JvmField val flags: Int, @JvmField val arity: Int, @JvmField val owner: Class<*>, @JvmField val receiver: Any?,
    @JvmField val name: String, @JvmField val signature: String
) : Jd.s_2 {
    override fun get(): Any? = (receiver as? s1.N0_2)?.value
}
