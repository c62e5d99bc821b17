/*
 * SuspendTaskRunner packs up to three captured values and an integer kind into one suspend
 * function object. invoke switches on kind, casts first, second and third to the types that branch
 * expects, and runs that branch with the call argument. The secondary constructors fix kind for
 * particular argument shapes and leave unused slots null. Some branches build further runners: 16
 * builds a kind-15 runner and 25 builds a kind-24 runner. The companion's run evaluates a producer
 * and hands its result to a suspend block.
 */
package app.tasks

import A0.A_2
import A0.B_2
import B.G0_2
import B.U0_2
import B.Y0_2
import B.i1_2
import B0.D0_2
import F.H0_2
import F.f1_2
import I0.K0_2
import I0.N0_2
import I0.R0_2
import I0.k1_2
import I0.m1_2
import Qc.C1_2
import android.util.Log
import app.dispatch3.Q0_2
import e6.y0_2
import expo.modules.ui.HorizontalPagerProps
import expo.modules.ui.SnackbarShowOptions
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.config.defaults.U6_2
import app.config.defaults.X6_2
import app.config.defaults.Z6_2
import app.config.defaults.i7

/**
 * The three slots have no declared types; each branch of invoke casts them. A runner built with
 * values that do not match its kind therefore fails with ClassCastException when invoked, not when
 * constructed.
 */
class SuspendTaskRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, which suits the branches that read only second and third.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    /**
     * Only third is set, which suits branches such as 4, 7, 27 and 28 that read third plus the
     * call argument.
     */
    constructor(third: Any?, kind: Int) : this(null, null, third, kind)

    /**
     * Maps to kind 3: session in first, request in second and parameters in third, the order
     * branch 3 casts them in.
     */
    constructor(session: B.o0_2, request: B.b_2, parameters: Map<*, *>) : this(session, request, parameters, 3)

    /**
     * Maps to kind 2. The body reads i1_2.SESSION_CONFIG and discards the value.
     */
    constructor(session: B.o0_2, parameters: Map<*, *>, config: R.V_2) : this(session, parameters, config, 2) {
        i1_2.SESSION_CONFIG
    }

    /**
     * Maps to kind 13 with first null, handler in second and target in third.
     */
    constructor(handler: Cd.m, target: Fc.z_2) : this(null, handler, target, 13)

    constructor(handler: Cd.m, node: N0_2, change: e2.u_2) : this(handler, node, change, 21)

    /**
     * Maps to kind 22, which calls w() on the job before running the block.
     */
    constructor(job: Xe.e0_2, block: Function2<*, *, *>) : this(null, job, block, 22)

    /**
     * Argument goes to first and block to second. Branch 11 relies on this order when it calls
     * block with first.
     */
    constructor(block: Function2<*, *, *>, argument: Any?, scope: Xe.z_2) : this(argument, block, scope, 11)

    /**
     * Many branches return Unit. Branches 2 and 3 return the result of D(), 9 and 10 return null,
     * 24 returns whatever host.a returns, and 25 returns a string.
     */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val source = second as B0.t0_2
            s1.f_2.C(A_2(0, source)).a(B_2(value as s1.p0_2, source, third as s1.Z, 0))
            Unit
        }
        1 -> {
            val holder = second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
            holder.element = (value as bc.d_2).a(Ab.l(third as Ab.P_2, 0), Q0_2(3))
            Unit
        }
        2 -> {
            // The session comes from B.o0_2.n applied to first. Its j result is cast to Xe.r_2,
            // and the value of D() on it is returned.
            val session = B.o0_2.n(first as B.o0_2)
            i1_2.SESSION_CONFIG
            (session.j(second as Map<*, *>, third as R.V_2) as Xe.r_2).D()
        }
        3 -> (B.o0_2.n(first as B.o0_2).h(second as B.b_2, third as Map<*, *>) as Xe.r_2).D()
        4 -> {
            val processor = third as Y0_2
            // d() is paired with f(null) in the finally block, so the release happens even if poll
            // or o0 throws.
            val lock = processor.c
            lock.d()
            try {
                while (!processor.e.isEmpty()) {
                    // Polling continues until e is empty. A null poll result is skipped, and each
                    // non-null request's d receives an L.a0_2 built with code 3 and the reset
                    // message.
                    val request = processor.e.poll() as U0_2?
                    if (request != null) {
                        request.d.o0(L.a0_2(3, "Capture request is cancelled due to a reset", null))
                    }
                }
            } finally {
                lock.f(null)
            }
            Unit
        }
        5 -> {
            (first as K0.l).b(second as K0.m)
            (third as Xe.N_2?)?.a()
            Unit
        }
        6 -> {
            (first as K0.l).b(second as K0.j_2)
            (third as Xe.N_2?)?.a()
            Unit
        }
        7 -> {
            val backend = third as F.z_2
            // backend.g is read while holding backend.f's monitor, but the loop that follows
            // iterates outside that monitor.
            val graphs: Set<*> = synchronized(backend.f) { backend.g }
            for (item in graphs) {
                val graph = item as F.I_2
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $graph")
                // A false result from c() is only logged, and shutdown moves on to the next graph.
                if (!graph.c()) {
                    Log.w("CXCP", "Failed to await closure from $graph!")
                }
            }
            Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
            val devices = backend.d
            (devices.a.a.h as Xe.r_2).b0(Unit)
            val request = f1_2()
            val closed = request.a
            // A Ze.m result from s is treated as a failed send. It is logged and closed is
            // completed locally with b0(Unit) before D() is called on it.
            if ((devices.e.m0 as Ze.g_2).s(request) is Ze.m) {
                Log.e("CXCP", "Camera close all request failed!")
                closed.b0(Unit)
            }
            closed.D()
            Unit
        }
        8 -> {
            val flow: bf.e_2 = (first as D0_2).Z as af.c_2
            flow.a(F.B_2(0, second as String, third as F.D_2))
            Unit
        }
        9 -> {
            val callback = third as F.i_2
            val cameraId = second as String
            // Success returns null. On any Exception the failure is logged and z(e) gives an int
            // reason, and callback.b is called only when that reason is nonzero, so a reason of 0
            // produces just the log entry.
            try {
                ((first as F.v0_2).a_3 as c5.D_2).H(cameraId, callback)
                null
            } catch (e: Exception) {
                Log.w("CXCP", "Failed to open " + E.o_2.b(cameraId), e)
                val reason = com.bumptech.glide.d_2.z(e)
                if (reason != 0) {
                    callback.b(null, F.h_2(H0_2.CAMERA2_EXCEPTION, E.i_2(reason), e, 2))
                }
                com.bumptech.glide.d_2.z(e)
                null
            }
        }
        10 -> {
            val scope = value as Xe.z_2
            val queue = third as y0_2
            val pending = queue.n0 as pd.k_2
            // activeJob holds the job started for the current item. The loop starts a new job only
            // while activeJob.element is null.
            val activeJob = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            var failure: Throwable? = null
            // The loop runs while Xe.B_2.u(scope) is true. It also ends on cancellation, on any
            // other throwable, or when a freshly created job is already cancelled.
            processing@ while (Xe.B_2.u(scope)) {
                try {
                    // Wait for a new item or for the running job to finish.
                    val selection = ff.c_2(coroutineContext)
                    selection.f((queue.m0 as Ze.g_2).o(), G0_2(queue, null, 10))
                    val running = activeJob.element as Xe.E_2?
                    if (running != null) {
                        selection.f(running.n(), B.k0_2(activeJob, null, 4))
                    }
                    if (ff.c_2.m0.get(selection) is ff.a_2) selection.c() else selection.d()
                } catch (e: CancellationException) {
                    Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                    break@processing
                } catch (e: Throwable) {
                    failure = e
                    Log.e("CXCP", "Encountered exception during processing", e)
                    break@processing
                }
                if (!pending.isEmpty() && activeJob.element == null) {
                    val next = pending.first()
                    val job = Xe.B_2.e(scope, null, B.a0_2(queue, next, null, 14), 3)
                    // removeFirst has not run yet at this point, so a job that is already
                    // cancelled leaves its item at the head of pending when the loop stops.
                    if (job.isCancelled) {
                        Log.i("CXCP", "Unable to process $next due to Job cancellation")
                        break@processing
                    }
                    pending.removeFirst()
                    activeJob.element = job
                }
            }
            // This call runs on every loop exit, before any rethrow.
            y0_2.m(queue, failure)
            if (failure != null) {
                throw failure
            }
            null
        }
        11 -> {
            (second as suspend (Any?) -> Any?).invoke(first)
            // h is reached only if the block returns normally.
            Xe.B_2.h(third as Xe.z_2, I0.a_2())
            Unit
        }
        12 -> {
            val scope = value as Xe.z_2
            // A fresh ObjectRef is created per invocation and shared only with the B_2 built on
            // the next line.
            val latest = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            s1.f_2.C(second as Cd.a_2).a(B_2(latest, scope, third as Function2<*, *, *>, 1))
            Unit
        }
        13 -> {
            val change = value as I0.z_2
            // target is read from third's r0 at invoke time, not when the runner is built.
            val target = (third as Fc.z_2).r0 as I0.o_2
            (second as Cd.m).a(target, change)
            Unit
        }
        14 -> {
            // value must be a Pair whose first element is an I0.z_2. The second element is passed
            // through unchecked.
            val pair = value as Pair<*, *>
            val change = pair.first as I0.z_2
            val extra = pair.second
            val handler = second as Cd.n_2
            val target = (third as Fc.z_2).r0 as I0.o_2
            handler.l(target, change, extra)
            Unit
        }
        15 -> {
            val dragging = (second as I0.E_2).d
            val scope = value as R0_2
            // dragging is reset to false in finally, so it does not stay true if the block throws
            // or is cancelled.
            dragging.value = true
            try {
                (third as suspend (Any?) -> Any?).invoke(scope)
            } finally {
                dragging.value = false
            }
            Unit
        }
        16 -> {
            val state = first as I0.E_2
            val mutex = state.c
            val source = state.b
            // state goes into second, which is where branch 15 reads it from, so that branch sets
            // state.d around the block. The runner is then passed with mutex c and source b to
            // D0.s0_2.
            val block = SuspendTaskRunner(state, third as Function2<*, *, *>, 15)
            Xe.B_2.k(D0.s0_2(second as D0.p0_2, mutex, block, source, null))
            Unit
        }
        17 -> {
            (second as I0.e0_2).invoke(B.R0_2(16, value as I0.A_2, third as I0.k0_2))
            Unit
        }
        18 -> {
            val node = second as I0.k0_2
            val scope = value as Xe.z_2
            val onStopped = node.U0
            // f receives -1.0 when node.V0 is true and 1.0 otherwise. Then c is taken for Vertical
            // orientation and b for any other orientation.
            val velocity = H2.q_2.f((third as I0.N_2).a, if (node.V0) -1.0f else 1.0f)
            val orientation = node.R0
            I0.j0_2.a
            val speed = if (orientation == K0_2.Vertical) H2.q_2.c(velocity) else H2.q_2.b(velocity)
            onStopped.a(scope, speed)
            Unit
        }
        19 -> {
            (second as I0.e0_2).invoke(B.R0_2(17, value as k1_2, third as m1_2))
            Unit
        }
        20 -> {
            val receiver = second as m1_2
            // k is set before the block runs, so the block sees the new value in receiver.k.
            receiver.k = value as R0_2
            (third as suspend (Any?) -> Any?).invoke(receiver.l_2)
            Unit
        }
        21 -> {
            (first as Cd.m).a(second as N0_2, P1.b_2((third as e2.u_2).c))
            Unit
        }
        22 -> {
            val scope = value as Xe.z_2
            (second as Xe.e0_2).w()
            (third as suspend (Any?) -> Any?).invoke(scope)
            Unit
        }
        23 -> {
            val pages = s1.f_2.C(C1_2(first as R0.c_2, 2))
            val collector = F.B_2(2, second as HorizontalPagerProps, third as Function1<*, *>)
            // seen is a new counter for each invocation and is shared with the kind-5 F.B_2
            // wrapper.
            val seen = kotlin.jvm.internal.Ref.IntRef()
            pages.a(F.B_2(5, seen, collector))
            Unit
        }
        24 -> {
            val options = second as SnackbarShowOptions
            // This runner is built by branch 25 with host in first, options in second and the
            // duration in third.
            val host = first as Z6_2
            host.a(X6_2(options.message, options.actionLabel, options.withDismissAction, third as U6_2))
        }
        25 -> {
            val options = value as SnackbarShowOptions
            // Any other duration falls back on actionLabel. For example, "medium" with actionLabel
            // "Undo" gives Indefinite, and "medium" with a null actionLabel gives Short.
            val duration = when (options.duration) {
                "indefinite" -> U6_2.Indefinite
                "short" -> U6_2.Short
                "long" -> U6_2.Long
                else -> if (options.actionLabel == null) U6_2.Short else U6_2.Indefinite
            }
            val result = try {
                Xe.B_2.I((second as Xe.z_2).l(), SuspendTaskRunner(third, options, duration, 24)) as i7
            } catch (e: CancellationException) {
                i7.Dismissed
            }
            // Ordinal 0 maps to "dismissed" and 1 to "actionPerformed"; any other ordinal throws
            // B3.E_2(0).
            when (result.ordinal) {
                0 -> "dismissed"
                1 -> "actionPerformed"
                else -> throw B3.E_2(0)
            }
        }
        26 -> {
            val node = first as S0.h_2
            val responder = node.v0
            val bounds = S0.f_2(node, second as k2.f0_2, third as K2.w_2)
            // When bounds yields null or i1 returns true, nothing is queued and the branch returns
            // Unit without suspending.
            val target = bounds.invoke() as P1.c_2?
            if (target != null && !I0.x_2.i1(responder, target, 0L, 0L, 3)) {
                // Queues the request and suspends until it is served or cancelled.
                suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val continuation = Xe.l(1, com.bumptech.glide.e_2.w(uCont))
                    continuation.u()
                    val request = I0.u_2(bounds, continuation)
                    val queue = responder.A0
                    val requests = queue.y as t1.e_2
                    val requestBounds = bounds.invoke() as P1.c_2?
                    if (requestBounds == null) {
                        continuation.f(Unit)
                    } else {
                        continuation.w(B.R0_2(15, queue, request))
                        run enqueue@{
                            // The scan runs from the last index down to lowest. With X = 3 it
                            // checks indices 2, 1 and 0. The new request is inserted right after
                            // the first entry for which f returns requestBounds itself. If no
                            // entry matches, it is inserted at index 0.
                            val indices = o5.n_2.R(0, requests.X)
                            val lowest = indices.x
                            var index = indices.y
                            if (lowest <= index) {
                                while (true) {
                                    val otherBounds = (requests.x[index] as I0.u_2).a.invoke() as P1.c_2?
                                    if (otherBounds != null) {
                                        val intersection = requestBounds.f(otherBounds)
                                        if (intersection == requestBounds) {
                                            requests.a(index + 1, request)
                                            return@enqueue
                                        }
                                        // Entries whose bounds are null are skipped. This branch
                                        // is taken when f's result differs from the other entry's
                                        // bounds.
                                        if (intersection != otherBounds) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            for (position in requests.X - 1..index) {
                                                (requests.x[index] as I0.u_2).b.q(cause)
                                            }
                                        }
                                    }
                                    if (index == lowest) {
                                        break
                                    }
                                    index--
                                }
                            }
                            requests.a(0, request)
                        }
                        // j1(0L) is called only while D0 is false.
                        if (!responder.D0) {
                            responder.j1(0L)
                        }
                    }
                    continuation.t()
                }
            }
            Unit
        }
        27 -> {
            val target = third as Sb.p_2
            val registry = value as bc.d_2
            // The three registrations go to the same registry, and their results are stored in d,
            // e and f in that order.
            target.d = registry.a(Tb.a_2(target, 0), Sb.h_2(target, 0))
            target.e = registry.a(Tb.a_2(target, 1), Sb.i_2(target))
            target.f = registry.a(Ab.l(target, 1), Sb.h_2(target, 1))
            Unit
        }
        28 -> {
            val owner = third as Va.k_2
            val lock = owner.n
            // Same lock pattern as branch 4. If one of the three calls throws, the later ones are
            // skipped, but the lock is still released.
            lock.d()
            try {
                owner.m_2.D()
                owner.b()
                owner.g.onDestroy()
            } finally {
                lock.f(null)
            }
            Unit
        }
        else -> {
            // Every kind not listed, including negative values and values above 28, lands here. A
            // successful i(third) yields Ze.n_2(Unit), while a failure yields Ze.n_2 wrapping Ze.l
            // of the exception. runCatching also catches CancellationException.
            val channel = second as Ze.v_2
            val outcome = runCatching { channel.i(third) }
            var result: Any? = Unit
            if (outcome.isFailure) {
                result = Ze.l(outcome.exceptionOrNull())
            }
            Ze.n_2(result)
        }
    }

    companion object {
        /**
         * producer runs first and its result is passed to block. If producer throws, block never
         * runs.
         */
        suspend fun <I> run(producer: () -> I, block: suspend (I) -> Unit) {
            block(producer())
        }
    }
}
