/*
 * Implements one Function1 whose behaviour is fixed by the integer kind given at construction.
 * Each call casts the argument and the captured object to the types its branch expects, then runs
 * one short action on them. Most branches return Unit. Kinds 0, 2 and 17 return Boolean, kinds 6
 * and 12 return a traversal decision, and a few return whatever the called method or constructor
 * returns. The class holds no mutable state of its own, but several branches write to the captured
 * object, so repeated calls can have different effects. A kind paired with the wrong argument or
 * captured type fails with ClassCastException, and kinds outside 0 to 27 take the last branch.
 */
package app.tasks

import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import android.view.MotionEvent
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Runs the single-argument lambda body selected by [kind], using [captured] as its captured value.
class FunctionDispatcher1(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Compares with equals, so distinct but equal objects match, and null matches only
            // null.
            0 -> p1 == captured
            1 -> {
                val vector = p1 as B0.p_2
                val colorSpace = captured as R1.c_2
                // Clamps b and a into 0..1 and c and d into -0.5..0.5, then passes them in the
                // order b, c, d, a; for example, c of 0.7 becomes 0.5 and a of -0.2 becomes 0.
                Q1.t_2(
                    Q1.t_2.a(
                        Q1.C_2.b(
                            vector.b.coerceIn(0f, 1f),
                            vector.c.coerceIn(-0.5f, 0.5f),
                            vector.d.coerceIn(-0.5f, 0.5f),
                            vector.a.coerceIn(0f, 1f),
                            R1.e_2.x,
                        ),
                        colorSpace,
                    ),
                )
            }
            // Builds the result from 13 and the captured value; the argument is not read.
            23 -> L2.a_2(13, captured as l2.r0_2)
            5 -> {
                val it = p1 as P1.c_2
                val facts = captured as K2.r_2
                // Acts only when u0 is set on the captured object; either way the branch returns
                // Unit.
                if (facts.u0) {
                    val node = facts
                    Xe.B_2.x(
                        node.U0(),
                        null,
                        null,
                        B.a0_2(
                            node,
                            it,
                            null,
                            22,
                        ),
                        3,
                    )
                }
                Unit
            }
            25 -> {
                val task = p1 as S1.d_2
                val factory = captured as l2.u0_2
                // F is read from p0 even when Y is null, in which case nothing else happens.
                val slots = task.p0().F()
                factory.Y?.invoke(slots, task.p0().X as T1.b_2)
                Unit
            }
            24 -> {
                // Only a call whose compareAndSet flips the shared flag from false to true reaches
                // s; once the flag is true, later calls skip it.
                if (l2.t0_2.b.compareAndSet(false, true)) {
                    (captured as Ze.g_2).s(Unit)
                }
                Unit
            }
            8 -> {
                val scope = p1 as Q1.P_2
                val shadow = captured as N1.o_2
                // Scales the scope's current a() by shadow.x instead of replacing it: an a() of
                // 0.5 with an x of 0.4 gives 0.2. The other four values are copied as they are.
                scope.p(scope.a() * shadow.x)
                scope.q(shadow.y)
                scope.f(shadow.X)
                scope.d(shadow.Y)
                scope.u(shadow.Z)
                Unit
            }
            11 -> {
                val it = p1 as X1.C_2
                val function = captured as X1.c_2
                // g sees the argument before the optional i callback, and i is skipped when null.
                function.g(it)
                function.i?.invoke(it)
                Unit
            }
            9 -> {
                val c = p1 as Q1.P_2
                val u = captured as Q1.U_2
                c.m(u.v0)
                c.o(u.w0)
                c.c(u.x0)
                // w, x, j, k and h are reset to zero and i to null on every call, so values set by
                // an earlier call do not carry over.
                c.w(0f)
                c.x(0f)
                c.p(u.y0)
                c.j(0f)
                c.k(0f)
                c.l(u.z0)
                c.e(u.A0)
                c.v(u.B0)
                c.q(u.C0)
                c.f(u.D0)
                c.i(null)
                c.d(u.E0)
                c.u(u.F0)
                c.h(0)
                val clip = u.G0
                // Sets bit 0x80000 in the x flags only when the clip actually changes; an
                // unchanged clip leaves the flags as they were.
                if (c.C0 != clip) {
                    c.x = c.x or 0x80000
                    c.C0 = clip
                }
                Unit
            }
            26 -> {
                val loadRequest = p1 as A2.q_2
                val wrapped = loadRequest.b
                // A pending wrapped value is handed to a once and then cleared, so a second call
                // on the same request does not repeat it.
                if (wrapped != null) {
                    loadRequest.a(wrapped)
                    loadRequest.b = null
                }
                val pool = captured as l2.x0
                val reusableRequests = pool.d
                val items = reusableRequests.x
                val count = reusableRequests.X
                // Finds the first active entry equal to this request.
                var index = -1
                for (i in 0 until count) {
                    if (items[i] as k2.E0_2 == loadRequest) {
                        index = i
                        break
                    }
                }
                // When no equal entry exists among the first count items, nothing is removed.
                if (index >= 0) {
                    reusableRequests.k(index)
                }
                // The b callback runs whenever the list is empty after this step, including when
                // it was already empty and nothing was removed.
                if (reusableRequests.X == 0) {
                    pool.b.invoke()
                }
                Unit
            }
            22 -> l2.I_2.d(p1 as s2.t_2, captured as Resources)
            // True when the argument differs from the captured object's current d.value.
            2 -> p1 != (captured as B0.t0_2).d.value
            // A node with x0 set clears the captured flag and stops the traversal; nothing here
            // sets the flag back to true.
            12 -> if ((p1 as e2.f_2).x0) {
                (captured as Ref.BooleanRef).element = false
                k2.B0_2.CancelTraversal
            } else {
                k2.B0_2.ContinueTraversal
            }
            14 -> {
                val error = p1 as Throwable?
                val requestKey = captured as e2.I_2
                // Passes the possibly null error to X, then drops X, so a later call finds it null
                // and skips q.
                requestKey.X?.q(error)
                requestKey.X = null
                Unit
            }
            18 -> {
                val e = p1 as IOException
                val encoder = captured as kf.g_2
                val params = jf.b_2.a
                // Sets q0 on the encoder whatever the IOException was.
                encoder.q0 = true
                Unit
            }
            16 -> {
                val scope = p1 as k2.a_2
                val function = captured as k2.G_2
                // Skips all work when m() equals Int.MAX_VALUE.
                if (scope.m() != Int.MAX_VALUE) {
                    // J runs before the entries of b().i are read, and only when b().b is set.
                    if (scope.b().b) {
                        scope.J()
                    }
                    for (entry in scope.b().i.entries) {
                        k2.G_2.a(function, entry.key as i2.a_2, (entry.value as Number).toInt(), scope.f())
                    }
                    // Walks up the x0 chain from f()'s parent until it reaches the f() of
                    // function.a, applying each node's entries; !! throws NullPointerException if
                    // the chain ends first, so that node must be an ancestor.
                    var current = scope.f().x0!!
                    while (current != (function.a as k2.a_2).f()) {
                        for (layout in function.b(current).keys) {
                            k2.G_2.a(function, layout, function.c(current, layout), current)
                        }
                        current = current.x0!!
                    }
                }
                Unit
            }
            19 -> {
                val event = p1 as O1.G_2
                val pass = captured as O1.f_2
                // Returns whatever n1 returns for pass.a.
                event.n1(pass.a)
            }
            21 -> {
                val scope = p1 as s2.t_2
                val function = captured as y0.n_2
                function.a(scope.f)
            }
            7 -> {
                (captured as ca.A_2).cancel(false)
                Unit
            }
            // The captured value may be any Number and is converted to Float, so an Int of 2
            // becomes 2.0f.
            3 -> {
                (p1 as Q1.P_2).c(((captured as s1.N0_2).value as Number).toFloat())
                Unit
            }
            17 -> {
                val event = p1 as J1.p_2
                val manager = captured as t1.e_2
                manager.b(event)
                // Always reports true after passing the event to b.
                true
            }
            27 -> {
                val cause = p1
                // A null argument leaves the signal untouched; any non-null value cancels it.
                if (cause != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }
            4 -> {
                val c = p1 as H2.c_2
                val factory = captured as k2.F_2
                factory.b0(c)
                Unit
            }
            10 -> {
                val owner = p1 as S1.d_2
                val function = captured as T1.b_2
                val clip = function.l_2
                // The save, clip and restore path runs only when n and w are set and a clip
                // exists.
                if (function.n && function.w && clip != null) {
                    val context = owner.p0()
                    val savedSize = context.O()
                    context.F().i()
                    // The finally block puts back the size saved from O() even if r or c throws.
                    try {
                        ((context.y as Qb.a_2).y as R.t0_2).F().r(clip)
                        function.c(owner)
                    } finally {
                        A.c_2.v(context, savedSize)
                    }
                } else {
                    // Without n, w and a non-null clip, c runs with no save or restore.
                    function.c(owner)
                }
                Unit
            }
            15 -> {
                val textInput = p1 as t2.c_2
                val input = captured as i2.g0_2
                input.g1(input.w0, textInput)
                Unit
            }
            6 -> {
                val events = p1 as M1.g_2
                // When x.u0 is false the whole subtree is skipped. Otherwise x0 receives the
                // captured value through F, and both x0 and w0 are cleared even when x0 was
                // already null.
                if (!events.x.u0) {
                    k2.B0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val function = events.x0
                    function?.F(captured as M1.d_2)
                    events.x0 = null
                    events.w0 = null
                    k2.B0_2.ContinueTraversal
                }
            }
            20 -> {
                val scope = p1 as k2.K_2
                val window = captured as l2.k_2
                val view = window.w0
                // Does nothing unless Z.h() is positive.
                if (view.insetsListener.Z.h() > 0) {
                    val allTypes = i2.A0_2.a
                    val packedSize = scope.b().k()
                    val source = view.insetsListener.Y
                    // Width sits in the high 32 bits and height in the low 32: 0x0000043800000780
                    // gives width 1080 and height 1920.
                    val width = (packedSize shr 32).toInt()
                    val height = (packedSize and 0xffffffffL).toInt()
                    for (type in i2.A0_2.b) {
                        // !! needs a slot for every type in i2.A0_2.b, otherwise it throws
                        // NullPointerException.
                        val insetSlot = source.g(type)!! as i2.B0_2
                        val typeInfo = type as i2.z0_2
                        i2.A0_2.a(scope, typeInfo.c, insetSlot.h, width, height)
                        val insetSource = insetSlot.b
                        // The f/j and g/k pairs are applied only when the slot's b value is true,
                        // while c/h and d/i are applied for every type.
                        if (insetSource.value as Boolean) {
                            i2.A0_2.a(scope, insetSlot.f, insetSlot.j, width, height)
                            i2.A0_2.a(scope, insetSlot.g, insetSlot.k, width, height)
                        }
                        i2.A0_2.a(scope, typeInfo.d, insetSlot.i, width, height)
                    }
                    val listeners = view.insetsListener.m0
                    if (listeners.i()) {
                        val bounds = view.insetsListener.n0
                        val entries = listeners.a
                        val size = listeners.b
                        // entries and bounds share an index, so bounds needs an item for each of
                        // the first size entries. Rect edges go left to b, top to d, right to c
                        // and bottom to a of that item.
                        for (i in 0 until size) {
                            val key: s1.N0_2 = entries[i] as s1.Z
                            val prev = bounds.get(i) as i2.s_2
                            val rect = key.value as Rect
                            val cut = prev.b()
                            scope.c(cut, rect.left)
                            val cut2 = prev.d()
                            scope.c(cut2, rect.top)
                            val cut3 = prev.c()
                            scope.c(cut3, rect.right)
                            val cut4 = prev.a()
                            scope.c(cut4, rect.bottom)
                        }
                    }
                }
                Unit
            }
            13 -> {
                // Invokes the function returned by callback.a() with the event.
                val event = p1 as MotionEvent
                val callback = captured as e2.z_2
                (callback.a() as K2.e_2).invoke(event)
                Unit
            }
            else -> {
                // Any kind without its own branch lands here.
                s2.A_2.m(p1 as s2.D_2, (captured as s2.l).a)
                Unit
            }
        }
}
