// Stand-in for Kotlin's reflection interfaces: KType, KClass, KTypeProjection and KProperty0.
package Jd

typealias d_2 = kotlin.reflect.KClass<*>

class z_2(@JvmField val a: Any?, @JvmField val b: w_2?)

interface w_2 {
    fun f(): Any?
    fun d(): Boolean
    fun e(): List<z_2>
}

interface s_2 {
    fun get(): Any?
}
typealias v_2<V> = kotlin.reflect.KProperty<V>
