// Stand-in for kotlin-reflect's lazy default-qualifier computation of a resolver context (there are no qualifier annotations here).
package Ee

class B_2(@JvmField val kind: Int, @JvmField val context: Any?, @JvmField val source: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
