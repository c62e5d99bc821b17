// Stand-in for Kotlin's Function0 under a renamed name, and a renamed Function0 lambda class (Z(kind, a, b)) that is not run here.
package k1

fun interface Z {
    fun invoke(): Any?

    companion object {
        operator fun invoke(kind: Int, a: Any?, b: Any?): Z = Lambda(kind, a, b)
    }

    class Lambda(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Z, Cd.a_2 {
        override fun invoke(): Any? = throw UnsupportedOperationException()
    }
}
