/*
 * Wraps a two-argument block in one callback whose kind picks one of ten behaviours. Kind 0 calls
 * the block for a list, checks each non-null item against a registry and returns a copy. Kinds 1
 * to 8 share one composer routine: they check whether to run, call a0, then k or k0, write five
 * values, run the block with 0 and end with p(true), differing only in the modifier built and the
 * measure policy argument. Every other kind treats the arguments as a file and an IOException and
 * throws when the block asks to terminate.
 */
package app.flow

import G1.c_2
import J1.o_2
import M0.E0_2
import M0.V_2
import M0.l0_2
import M0.t_2
import s1.H_2
import java.io.File
import java.io.IOException
import java.util.ArrayList

/** Two-argument callback whose behaviour is selected by [kind]. */
class DispatchLambda(val kind: Int, val block: Function2<Any?, Any?, Any?>) :
    Function2<Any?, Any?, Any?> {
    /**
     * The casts in each branch assume the caller passes arguments matching kind; a mismatch throws
     * ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // The block's result must be a List. For each non-null item, scope.y.b decides whether
            // it is accepted, and the first rejected item throws IllegalArgumentException with its
            // index. Null items are skipped, and a null y accepts everything.
            0 -> {
                val scope = p1 as c_2
                val list = block(scope, p2) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.y
                        if (registry != null && !registry.b(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty list yields null rather than an empty list; a non-empty one is copied
                // into a new ArrayList, so later changes to the block's list do not reach the
                // returned value.
                if (list.isNotEmpty()) ArrayList(list) else null
            }

            1 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                // Runs the content unless the changed flags allow skipping.
                val notSkipped = (changed and 3) != 2
                // Only the low two bits of changed decide notSkipped: changed 6 gives 6 and 3 = 2,
                // so notSkipped is false; changed 5 gives 1, so notSkipped is true and forceFlag
                // is 1.
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                // When O returns false, none of the modifier or node work below runs and R is
                // called instead.
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val weight = 1.0f
                    // With weight fixed at 1.0f, 1.0f > 0.0 holds so N0.a_2.a is not reached, and
                    // 1.0f is below Float.MAX_VALUE so the clamp passes 1.0f through unchanged.
                    if (!(1.0f > 0.0)) {
                        N0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // l0_2 built with false and the weight is combined with m1.i_2.h by M0.b_2.x,
                    // and q then adds V_2 around alignment t0.
                    val modifier = M0.b_2.x(
                        l0_2(false, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight),
                        m1.i_2.h
                    )
                    val alignment = J1.b_2.t0
                    val alignedModifier = modifier.q(V_2(alignment))
                    val measurePolicy = t_2.d(J1.b_2.x, false)
                    // keyHash comes from hashing composerImpl.T and is written below with
                    // k2.g_2.g.
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(alignedModifier, composer)
                    val factory = k2.g_2.b
                    // a0 runs first, then exactly one of k(factory) or k0 depending on S, then the
                    // five writes, the block and p(true); kinds 1 to 8 all keep this order.
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    // The block receives 0 as its second argument, and its return value is
                    // discarded.
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            // Same as kind 1 without a weight: o_2.x is combined with m1.i_2.f, and the alignment
            // is u0 instead of t0.
            2 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val modifier = M0.b_2.x(o_2.x, m1.i_2.f)
                    val alignment = J1.b_2.u0
                    val alignedModifier = modifier.q(V_2(alignment))
                    val measurePolicy = t_2.d(J1.b_2.x, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(alignedModifier, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            // No modifier chain is built: o_2.x goes straight to J1.a_2.c, and the measure policy
            // uses J1.b_2.n0 instead of x.
            3 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val measurePolicy = t_2.d(J1.b_2.n0, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(o_2.x, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            // The weight check matches kind 1, but l0_2 is built with true and used on its own,
            // without M0.b_2.x or an alignment.
            4 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        N0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = l0_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
                    val measurePolicy = t_2.d(J1.b_2.x, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(weightModifier, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            // E0_2.b applies r1.M_2.r to o_2.x with 0.0f and 2 as its other arguments; kind 6
            // differs only in passing r1.M_2.H.
            5 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val spacing = r1.M_2.r
                    val modifier = E0_2.b(o_2.x, spacing, 0.0f, 2)
                    val measurePolicy = t_2.d(J1.b_2.x, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(modifier, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            6 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val spacing = r1.M_2.H
                    val modifier = E0_2.b(o_2.x, spacing, 0.0f, 2)
                    val measurePolicy = t_2.d(J1.b_2.x, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(modifier, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            // The modifier comes from M0.b_2.v with N5_2.f and 0; all other steps match kind 3
            // apart from the measure policy using x.
            7 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val modifier = M0.b_2.v(app.config.defaults.N5_2.f, 0)
                    val measurePolicy = t_2.d(J1.b_2.x, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(modifier, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            // o_2.x is passed through i2.C_2.k with the string "Container", and this is the only
            // kind whose t_2.d receives true rather than false.
            8 -> {
                val composer = p1 as s1.l
                val changed = p2 as Int
                val notSkipped = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as H_2
                if (composerImpl.O(forceFlag, notSkipped)) {
                    val taggedModifier = i2.C_2.k(o_2.x, "Container")
                    val measurePolicy = t_2.d(J1.b_2.x, true)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = J1.a_2.c(taggedModifier, composer)
                    val factory = k2.g_2.b
                    composerImpl.a0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.k0()
                    }
                    s1.f_2.B(measurePolicy, k2.g_2.f, composer)
                    s1.f_2.B(locals, k2.g_2.e, composer)
                    s1.f_2.B(keyHash, k2.g_2.g, composer)
                    s1.f_2.x(composer, k2.g_2.h)
                    s1.f_2.B(materialized, k2.g_2.d, composer)
                    block(composer, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                Unit
            }

            else -> {
                // Every kind outside 0 to 8, negatives included, lands here, so p1 must be a File
                // and p2 an IOException.
                val file = p1 as File
                val exception = p2 as IOException
                // Only a result equal to zd.m.TERMINATE throws zd.n_2, built with the file and two
                // nulls; any other result returns Unit.
                if (block(file, exception) == zd.m.TERMINATE) {
                    throw zd.n_2(file, null, null)
                }
                Unit
            }
        }
    }
}
