// Stand-in for Jetpack Compose's ComposerImpl (first composition only): groups are no-ops, every remembered slot starts empty, a composition local gives its current value, nothing is skipped.
package s1

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CompositionLocalRef(private val factory: () -> Any?) {
    fun current(): Any? = factory()
}

class RecomposeScope {
    @JvmField var d: Any? = null
}

object k_2 {
    @JvmField val a: c_2 = c_2
}

object c_2 {
    @JvmField val Z: Any = "structuralEqualityPolicy"
}

interface n0

interface N0_2 {
    val value: Any?
}

class StateValue(initial: Any?) : N0_2 {
    override var value: Any? = initial
}

class P_2(@JvmField val parentContext: CoroutineContext, @JvmField val block: Function2<Any?, Any?, Any?>)

open class H_2 : l {
    @JvmField val R: CoroutineContext = EmptyCoroutineContext
    @JvmField val a: k2.D0_2 = k2.D0_2()
    @JvmField val remembered = ArrayList<Any?>()
    private val restartScopes = ArrayList<RecomposeScope>()

    fun Y(key: Int): H_2 {
        restartScopes.add(RecomposeScope())
        return this
    }

    fun r(): RecomposeScope? = if (restartScopes.isEmpty()) null else restartScopes.removeAt(restartScopes.size - 1)
    fun X(key: Int) {}
    fun p(isNode: Boolean) {}
    fun T() {}
    fun q() {}
    fun y(): Boolean = false
    fun A(): Boolean = false
    fun R() {}
    fun O(forced: Int, shouldExecute: Boolean): Boolean = true
    fun f(value: Any?): Boolean = true
    fun h(value: Any?): Boolean = true
    fun d(value: Int): Boolean = true
    fun e(value: Long): Boolean = true
    fun g(value: Boolean): Boolean = true
    fun j(local: Any?): Any? = (local as CompositionLocalRef).current()
    fun L(): Any? = k_2.a

    @JvmField val T: Long = 0L
    @JvmField var S: Boolean = true
    fun a0() {}
    fun k(factory: Any?) {}
    fun k0() {}
    fun l(): n0? = null

    fun h0(value: Any?) {
        remembered.add(value)
    }
}
