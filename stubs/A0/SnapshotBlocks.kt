// Stand-in for Compose foundation's snapshotFlow block and collector of the lazy layout prefetch (kind 0), not run here.
package A0

class A_2(@JvmField val kind: Int, @JvmField val source: Any?) : Cd.a_2 {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class B_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException()
}
