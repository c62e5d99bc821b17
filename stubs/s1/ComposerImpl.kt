// Stand-in for Jetpack Compose's ComposerImpl: groups are no-ops, remembered slots are kept in call order across the compositions that one composer runs, a composition local gives its current value, nothing is skipped; effects launch in the composition's effect scope when it has one, disposable effects are disposed when their keys change or the composition goes; the restart scopes that a composition ends keep their update lambdas for the next.
package s1

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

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

class StateValue(initial: Any?) : Z {
    override var value: Any? = initial
        set(value) {
            if (field != value) {
                field = value
                Snapshots.written()
            }
        }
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

    fun r(): RecomposeScope? {
        if (restartScopes.isEmpty()) return null
        return restartScopes.removeAt(restartScopes.size - 1).also { if (restartScopes.size == 1) inner.add(it) }
    }

    /** The restart scopes that the last composition ended directly inside its outermost one, in order. */
    @JvmField val inner = ArrayList<RecomposeScope>()
    fun X(key: Int) {}
    fun p(isNode: Boolean) {}
    fun T() {}
    fun q() {}
    fun y(): Boolean = false
    fun A(): Boolean = false
    fun R() {}
    fun O(forced: Int, shouldExecute: Boolean): Boolean = true
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun j(local: Any?): Any? = (local as CompositionLocalRef).current()

    private val slots = ArrayList<Any?>()
    private var slot = 0

    /** Where the coroutines of effects run: the view's, for a composition that a view hosts. */
    @JvmField var effectScope: kotlinx.coroutines.CoroutineScope? = null

    /** Starts a recomposition: the slots are read again from the first. */
    fun startComposition() {
        slot = 0
        inner.clear()
    }

    /**
     * Slots match by call order alone because groups are no-ops, so a conditional remember or
     * changed call shifts every later slot, while Compose keys slots by group.
     */
    fun L(): Any? {
        if (slot == slots.size) slots.add(k_2.a)
        return slots[slot++]
    }

    private fun changed(value: Any?): Boolean {
        if (L() == value) return false
        slots[slot - 1] = value
        return true
    }

    /** LaunchedEffect: launches [block] in the effect scope when a key changed since the last composition. */
    fun launchedEffect(keys: Array<Any?>, block: Function2<Any?, Any?, Any?>) {
        var changed = false
        for (key in keys) changed = changed or changed(key)
        val launched = L()
        // With no effect scope nothing launches, and a later key change starts a new coroutine
        // without cancelling the earlier one, which Compose would cancel.
        val scope = effectScope ?: return
        if (changed || launched === k_2.a) {
            slots[slot - 1] = block
            scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
            }
        }
    }

    /** DisposableEffect: when a key changed since the last composition, disposes what the effect last returned and runs it again. */
    fun disposableEffect(keys: Array<Any?>, effect: () -> androidx.compose.runtime.DisposableEffectResult) {
        var changed = false
        for (key in keys) changed = changed or changed(key)
        val last = L()
        if (changed || last === k_2.a) {
            (last as? androidx.compose.runtime.DisposableEffectResult)?.dispose()
            // The effect runs during composition itself, while Compose runs it only after the
            // composition is applied.
            slots[slot - 1] = effect()
        }
    }

    /** The composition goes: its disposable effects are disposed and its slots forgotten. */
    fun dispose() {
        for (value in slots) (value as? androidx.compose.runtime.DisposableEffectResult)?.dispose()
        slots.clear()
        slot = 0
    }

    @JvmField val T: Long = 0L
    @JvmField var S: Boolean = true
    fun a0() {}
    fun k(factory: Any?) {}
    fun k0() {}
    fun l(): n0? = null

    /**
     * Values that are RememberObservers get no onRemembered call here, and dispose gives them no
     * onForgotten, unlike Compose.
     */
    fun h0(value: Any?) {
        if (slot == 0) L()
        slots[slot - 1] = value
        remembered.add(value)
    }
}
