/*
 * Implements one Function2 whose behaviour is fixed by the integer kind given at construction,
 * casting both arguments and the captured object per branch. Kinds 2, 5 and 6 share a guard: p2 is
 * read as Int flags, and the body runs only when O on the composer accepts them, otherwise R is
 * called instead. Kinds 0 and 1 return a value, and the rest return Unit.
 */
package app.tasks

import kotlin.jvm.internal.Lambda

// Runs the two-argument lambda body selected by [kind], using [captured] as its captured value.
class FunctionDispatcher2(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured value first and the kind last; the Int in between is not passed on.
     */
    constructor(content: l2.a_2, ignored: Int, kind: Int) : this(kind, content)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 3, 4 and the default ignore p2 and call a with the composer and s1.f_2.D(1).
        4 -> {
            (captured as L2.z_2).a(p1 as s1.l, s1.f_2.D(1))
            Unit
        }
        5 -> {
            val composer = p1 as s1.l
            val flags = (p2 as Number).toInt()
            val composerImpl = composer as s1.H_2
            // O receives the low bit of flags and whether the low two bits differ from 2: flags 2
            // gives 0 and false, flags 3 gives 1 and true.
            if (composerImpl.O(flags and 1, flags and 3 != 2)) {
                val providers = captured as List<*>
                for (i in 0..<providers.size) {
                    val block = providers[i] as Function2<s1.l, Int, Unit>
                    // Each provider runs a0, then k with the constructor when S is set or k0
                    // otherwise, then B keyed by T's hash code, then the block with 0, then
                    // p(true).
                    val hashCode = composerImpl.T.hashCode()
                    val constructor = k2.g_2.c
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(hashCode, k2.g_2.g, composer)
                    block.invoke(composer, 0)
                    composerImpl.p(true)
                }
            } else {
                composerImpl.R()
            }
            Unit
        }
        2 -> {
            val composer = p1 as s1.l
            val flags = (p2 as Number).toInt()
            val composerImpl = composer as s1.H_2
            if (composerImpl.O(flags and 1, flags and 3 != 2)) {
                var block = composerImpl.L()
                // When L() returns the s1.k_2.a marker, L2.c_2.X is used instead and stored with
                // h0.
                if (block === s1.k_2.a) {
                    block = L2.c_2.X
                    composerImpl.h0(block)
                }
                ja.a_2.c(
                    s2.r_2.b(J1.o_2.x, false, block as Function1<s2.D_2, Unit>),
                    (captured as s1.Z).value as Function2<s1.l, Int, Unit>,
                    composer,
                    0,
                )
            } else {
                composerImpl.R()
            }
            Unit
        }
        3 -> {
            (captured as L2.t_2).a(p1 as s1.l, s1.f_2.D(1))
            Unit
        }
        6 -> {
            val composer = p1 as s1.l
            val flags = (p2 as Number).toInt()
            val composerImpl = composer as s1.H_2
            if (composerImpl.O(flags and 1, flags and 3 != 2)) {
                (captured as l2.a_2).a(composer, 0)
            } else {
                composerImpl.R()
            }
            Unit
        }
        0 -> {
            val c = p1 as A0.T_2
            val c2 = p2 as A0.T_2
            val base = A0.T_2.PostExit
            // True only when both arguments are PostExit and the captured a.e is false.
            c == base && c2 == base && !(captured as A0.g0_2).a.e
        }
        1 -> {
            val modifier = p1 as J1.r_2
            var element: J1.r_2 = p2 as J1.p_2
            val composer = captured as s1.l
            // An element of type J1.m is first replaced by its x factory's result for J1.o_2.x,
            // the composer and 0, passed through J1.a_2.b. The branch returns what q returns.
            if (element is J1.m) {
                val factory = element.x as (J1.r_2, s1.l, Int) -> Any?
                element = J1.a_2.b(factory.invoke(J1.o_2.x, composer, 0) as J1.r_2, composer)
            }
            modifier.q(element)
        }
        else -> {
            (captured as l2.k0_2).a(p1 as s1.l, s1.f_2.D(1))
            Unit
        }
    }
}
