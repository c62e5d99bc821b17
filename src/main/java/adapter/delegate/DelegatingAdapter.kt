/*
 * Gathers many small callback roles in one class. The integer kind is fixed by the constructor
 * that is used, and the object held in delegate is built to match it. Each override casts delegate
 * to the one type that its role needs, so a call made on an instance built for another role fails
 * with ClassCastException. The roles cover reading image planes, making a disk cache directory,
 * passing on WebView messages, streaming an HTTP response to an inspector listener, delivering
 * activity results, copying a stream to a file, fling decay maths and cancelling queued
 * continuations.
 */
package adapter.delegate

import A0.j0_2
import A0.k0_2
import A0.v0_2

import B0.B_2
import B0.C_2
import B0.q_2
import B0.r_2
import B0.v_2

import B3.J_2
import B3.W_2
import B3.b0_2

import F.Q_2

import I.x_2

import I0.R0_2
import I0.u_2

import L.f0_2
import L.g0_2

import L2.D_2

import R.G0_2
import R.t0_2

import Sd.H_2
import Sd.w_2

import android.content.Context
import android.graphics.Typeface
import android.media.Image
import android.net.Uri
import android.util.Log
import android.view.Choreographer
import android.webkit.WebView

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.TreeSet
import java.util.concurrent.CancellationException

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import od.t_2

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

import s1.N0_2

/**
 * Implements many small callbacks at once; [kind] selects the behaviour and [delegate] holds
 * the object that the selected behaviour works on.
 */
class DelegatingAdapter(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?
) : WebMessageListenerBoundaryInterface, C_2, r_2, g.b_2, Cb.C_2, G0_2, Ee.e_2, a6.a_2,
    hf.i_2, D_2, H5.a_2, H5.b_2, J0.b_2, D5.c_2, N9.a_2, f0_2, W.c_2 {

    /**
     * The flag is ignored and delegate starts as null, so the caller must assign it before any
     * method casts it.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 17. build_2 expects this H5.e_2 and reads the cacheDir of its x field.
     */
    constructor(context: Context) : this(17, H5.e_2(context))

    /**
     * Kind 1. O, J, y and P all cast delegate to the j0_2 built here.
     */
    constructor(density: H2.c_2) : this(1, createLayoutState(density))

    /**
     * Kind 2, with an m6.h_2 made with false as the delegate.
     */
    constructor(builder: Q9.f_2) : this(2, m6.h_2(false))

    /**
     * Kind 8. q() hands this same config back.
     */
    constructor(config: R.W_2) : this(8, config)

    /**
     * initForKind picks the starting delegate for the kinds that need one.
     */
    constructor(kind: Int) : this(kind, initForKind(kind))

    /**
     * Kind 3, the only kind for which get(i) indexes an array instead of returning delegate
     * itself.
     */
    constructor(dampingRatio: Float, stiffness: Float, thresholds: q_2) :
        this(3, createBounds(dampingRatio, stiffness, thresholds))

    companion object {
        @JvmStatic
        private fun initForKind(kind: Int): Any? = when (kind) {
            // Kind 21 holds a count of 0 and 16 slots of u_2. cancelAll and cancelRequests read X
            // as the count and x as the slots.
            21 -> t1.e_2(0, arrayOfNulls<u_2>(16))
            23 -> J5.o_2(500L)
            // Kind 27 takes the Choreographer of the calling thread, which must have a Looper or
            // getInstance throws.
            27 -> Choreographer.getInstance()
            else -> ArrayDeque<Any>()
        }

        // Builds one B0.D_2 per index from 0 to thresholds.b() - 1. Every entry shares the damping
        // ratio and stiffness and takes its own threshold from thresholds.a(i). If b() is 0 the
        // array is empty and any get(i) throws.
        @JvmStatic
        private fun createBounds(dampingRatio: Float, stiffness: Float, thresholds: q_2): Array<B0.D_2> =
            Array(thresholds.b()) { i: Int -> B0.D_2(dampingRatio, stiffness, thresholds.a(i)) }

        @JvmStatic
        private fun createLayoutState(density: H2.c_2): j0_2 {
            val base = v0_2.a
            // y scales density.a() by 386.0878 * 160 * 0.84. For example, a density of 2 gives
            // about 103780.4. O later uses x * y as its distance factor.
            return j0_2().apply {
                x = base
                y = density.a() * 386.0878f * 160.0f * 0.84f
            }
        }
    }

    override fun a(): ByteBuffer = (delegate as Image.Plane).buffer

    override fun o(): Int = (delegate as Image.Plane).rowStride

    override fun I(): Int = (delegate as Image.Plane).pixelStride

    /**
     * Returns null when there is no cache directory, or when the subdirectory is neither present
     * nor creatable. Because of short-circuiting, mkdirs runs only when the path is not already a
     * directory.
     */
    override fun build_2(): H5.b_2? {
        var cacheDir: File? = (delegate as H5.e_2).x.cacheDir
        cacheDir = if (cacheDir == null) null else File(cacheDir, "image_manager_disk_cache")

        return if (cacheDir == null || !(cacheDir.isDirectory || cacheDir.mkdirs())) {
            null
        } else {
            val cache = H5.d_2()
            cache.Y = g1.C_2(12)
            cache.X = cacheDir
            cache.x = 262144000L
            cache.y = c5.D_2(13)
            cache
        }
    }

    /**
     * Void has no instances, so only null passes this cast; any other value throws
     * ClassCastException.
     */
    override fun c(value: Any?) {
        value as Void?
    }

    override fun clear() {
        (delegate as H5.b_2).clear()
    }

    /**
     * Builds an F5.k_2 from the X and Y fields of the A.d_2 delegate, cast to the types that
     * F5.k_2 takes.
     */
    override fun create(): Any {
        with(delegate as A.d_2) {
            return F5.k_2(X as F5.n_2, Y as t0_2)
        }
    }

    /**
     * For kind 3 an index outside the array throws. For other kinds i is ignored and the delegate
     * itself is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(i: Int): B_2 = when (kind) {
        3 -> (delegate as Array<B0.D_2>)[i]
        else -> delegate as B_2
    }

    /**
     * These two feature names are what the WebView boundary is told this listener supports.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf(
        "WEB_MESSAGE_LISTENER",
        "WEB_MESSAGE_ARRAY_BUFFER"
    )

    /**
     * Walks the models that w_2.i returns for classId.a and returns the first non-null F result
     * from a Fe.c_2 model. Models of other types are skipped, and null comes back when none match.
     */
    override fun F(classId: re.b_2): Ee.d_2? {
        for (model in w_2.i(delegate as H_2, classId.a) as List<*>) {
            if (model is Fe.c_2) {
                val current = model.p0.F(classId)
                if (current != null) {
                    return current
                }
            }
        }
        return null
    }

    /**
     * Closes the delegate whatever the cause is.
     */
    override fun i(cause: Throwable) {
        (delegate as g0_2).close()
    }

    override fun q(): R.W_2 = delegate as R.W_2

    override fun onPostMessage(
        view: WebView,
        handler: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        handler2: InvocationHandler
    ) {
        // Each boundary object is turned into its interface through Ef.b_2.j before any of its
        // members are read.
        val message = Ef.b_2.j(
            WebMessageBoundaryInterface::class.java,
            handler
        ) as WebMessageBoundaryInterface

        val ports = message.ports
        // Wraps each port in a k3.g_2(21, false) whose y holds the port interface, keeping the
        // original order.
        val localArray = arrayOfNulls<k3.g_2>(ports.size)
        for (i in ports.indices) {
            val current = ports[i]
            val port = k3.g_2(21, false)
            port.y = Ef.b_2.j(
                WebMessagePortBoundaryInterface::class.java,
                current
            ) as WebMessagePortBoundaryInterface
            localArray[i] = port
        }

        // When l.a.b() is true the typed payload is read. Otherwise the deprecated data string is
        // wrapped with the same second argument that the string case uses.
        val pair: I1.n_2? = if (l.a.b()) {
            val payload = Ef.b_2.j(
                WebMessagePayloadBoundaryInterface::class.java,
                message.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            when (payload.type) {
                // Payload types other than 0 and 1 give null, so nothing further runs.
                0 -> I1.n_2(payload.asString, 2)
                1 -> I1.n_2(payload.asArrayBuffer)
                else -> null
            }
        } else {
            @Suppress("DEPRECATION")
            val data = message.data
            I1.n_2(data, 2)
        }

        // Payload types other than string and array buffer are not delivered.
        if (pair != null) {
            val proxy = Ef.b_2.j(
                JsReplyProxyBoundaryInterface::class.java,
                handler2
            ) as JsReplyProxyBoundaryInterface

            // Gets the reply proxy's peer, or creates it with an e7.c_2(2, proxy), and expects an
            // s5.f_2 back.
            val messages = proxy.getOrCreatePeer(
                e7.c_2(2, proxy)
            ) as s5.f_2

            // The handler comes from the y field of the ee.e_2 delegate.
            val scriptHandler = (delegate as ee.e_2).y as fa.g_2
            val type = pair.a
            // Only string payloads are passed on to the script handler; type 0 is the string
            // accessor, and an array buffer is not delivered.
            if (type != 0) {
                return
            }
            // Sends the payload value together with the source URI as a string.
            scriptHandler.c(pair.b, uri.toString())
        }
    }

    override fun v(call: mf.h_2, response: hf.E_2) {
        with(delegate as InspectorNetworkRequestListener) {
            val headers = response.m0
            // A TreeSet with CASE_INSENSITIVE_ORDER merges header names that differ only in case.
            // For example, "Content-Type" and "content-type" become one key under the first
            // spelling added, and headers.a(name) gives its value.
            val headerMap = HashMap<String, String>()

            val names = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            val size = headers.size()
            for (i in 0 until size) {
                names.add(headers.b(i))
            }
            for (name in Collections.unmodifiableSet(names)) {
                headerMap[name] = headers.a(name)
            }
            // Headers reach the listener before any body data.
            onHeaders(response.Y, headerMap)
            try {
                // use closes the body even when reading throws. onCompletion also runs when the
                // body is null, so the listener always hears headers followed by completion or an
                // error.
                response.n0.use { body ->
                    if (body != null) {
                        body.b().use { stream ->
                            val buffer = ByteArray(8192)
                            // Reads up to 8192 bytes at a time and passes each chunk to onData, in
                            // order, as a string decoded with the Ue.a_2.a charset.
                            while (true) {
                                val bytesRead = stream.read(buffer)
                                if (bytesRead == -1) {
                                    break
                                }
                                onData(String(buffer, 0, bytesRead, Ue.a_2.a))
                            }
                        }
                    }
                    onCompletion()
                }
            } catch (e: IOException) {
                onError(e.message)
            }
        }
    }

    override fun t(): Float = 0.0f

    override fun n(value: Any?) {
        val result = value as g.a_2

        // Entries come off the end of host.F, so the most recently added request is answered
        // first.
        val host = (delegate as b0_2)
        val pop = host.F.pollLast() as W_2?

        if (pop == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
        } else {
            val fragmentHostWho = pop.x
            val fragmentRequestCode = pop.y

            // Looks up the target by the who string saved with the request, then passes on the
            // request code and the result's x and y.
            val fragment = host.c.n(fragmentHostWho)

            if (fragment == null) {
                Log.w(
                    "FragmentManager",
                    "Activity result delivered for unknown Fragment $fragmentHostWho"
                )
            } else {
                fragment.v(fragmentRequestCode, result.x, result.y)
            }
        }
    }

    /**
     * Copies the whole stream into file through a 65536-byte buffer taken from the pool. Returns
     * true only if every write and the first close succeed; an IOException is logged at debug
     * level and gives false. The finally block returns the buffer to the pool with k on every
     * path, and the input stream is left open.
     */
    override fun p(model: Any?, file: File, options: D5.j_2): Boolean {
        val stream = model as InputStream
        val arrayPool = delegate as G5.f_2
        val buffer = arrayPool.f(
            65536,
            ByteArray::class.java
        ) as ByteArray

        var success = false

        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            while (true) {
                val n = stream.read(buffer)
                if (n == -1) break

                fos.write(buffer, 0, n)
            }

            // Closing inside the try means a failed flush on close counts as failure.
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Safe in-place close of OutputStream
            if (fos != null) {
                try {
                    fos.close()
                } catch (ignore: IOException) {
                }
            }
            arrayPool.k(buffer)
        }

        return success
    }

    /**
     * Both offset and the result pack two 32-bit ints into one Long, with x in the high half and y
     * in the low half. For example, an offset of (5 shl 32) or 7 moves bounds.a by 5 and bounds.b
     * by 7. Only the x axis depends on the layout direction; y always passes true.
     */
    override fun s(bounds: H2.k_2, windowSize: Long, direction: H2.m, contentSize: Long): Long {
        val offset = ((delegate as Cd.a_2).invoke() as H2.j_2).a
        return (H0.c_2.a(
            bounds.a + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == H2.m.Ltr
        ).toLong() shl 32) or (H0.c_2.a(
            bounds.b + (offset and 0xFFFFFFFFL).toInt(),
            (contentSize and 0xFFFFFFFFL).toInt(),
            (windowSize and 0xFFFFFFFFL).toInt(),
            true
        ).toLong() and 0xFFFFFFFFL)
    }

    override fun D(key: D5.g_2, resource: A2.n_2) {
        (delegate as H5.b_2).apply {
            H(key)
            // H runs on the key before D stores the resource under it.
            D(
                key,
                resource
            )
        }
    }

    override fun H(key: D5.g_2) {
        (delegate as H5.b_2).H(key)
    }

    /**
     * The distance is exp(d / (d - 1) * b2) * x * y, and the velocity's sign gives its direction.
     * A zero velocity has signum 0, so initialValue is returned unchanged.
     */
    override fun O(initialValue: Float, initialVelocity: Float): Float = with(delegate as j0_2) {
        val b2 = b(initialVelocity)

        val d = k0_2.a.toDouble()

        val oY = (x * y).toDouble()

        val distance = (Math.exp(d / (d - 1.0) * b2) * oY).toFloat()
        Math.signum(initialVelocity) * distance + initialValue
    }

    /**
     * The exponential is taken in seconds, truncated to whole milliseconds, and then turned into
     * nanoseconds. For example, 0.3456 becomes 345 ms, which is 345000000 ns.
     */
    override fun J(initialVelocity: Float): Long = with(delegate as j0_2) {
        (Math.exp(b(initialVelocity) / (k0_2.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun y(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float = with(delegate as j0_2) {
        val millis = playTimeNanos / 1000000L
        val info = a(initialVelocity)
        val c = info.c

        // The fraction of the decay that has elapsed is the play time divided by info.c. When c is
        // not positive it is 1, meaning the end position.
        val duration = if (c > 0L) millis.toFloat() / c else 1.0f

        val b1 = info.b
        Math.signum(info.a) * b1 * A0.b_2.a(duration).a + initialValue
    }

    override fun P(playTimeNanos: Long, initialVelocity: Float): Float = with(delegate as j0_2) {
        val millis = playTimeNanos / 1000000L
        val info = a(initialVelocity)
        val c = info.c

        // Scales the curve's b value at the elapsed fraction by info.b / c per millisecond, and
        // then by 1000 to give units per second.
        val b1 = A0.b_2.a(if (c > 0L) millis.toFloat() / c else 1.0f).b
        Math.signum(info.a) * b1 * info.b / c * 1000.0f
    }

    override fun u(
        scope: R0_2,
        initialValue: Float,
        initialVelocity: Float,
        lambda: Function1<*, *>,
        continuation: J0.f_2
    ): Any? {
        // Starts the decay through J0.k_2.a with a B0.d_2 built from 0, the initial velocity and
        // 28. COROUTINE_SUSPENDED is returned as it is, so the caller suspends.
        val result = J0.k_2.a(
            scope,
            initialValue,
            B0.d_2.b(0.0f, initialVelocity, 28),
            delegate as v_2,
            lambda,
            continuation
        )

        if (result === COROUTINE_SUSPENDED) {
            return result
        }

        return result as J0.a_2
    }

    override fun R(a: Cb.a_2): hf.C_2 {
        return Cb.a_2(0, a, delegate as Cb.l)
    }

    override fun l(key: D5.g_2): File? {
        return (delegate as H5.b_2).l(key)
    }

    /**
     * Does nothing when call.v0 is set; otherwise the listener gets the exception message.
     */
    override fun w(call: mf.h_2, e: IOException) {
        if (call.v0) return
        (delegate as InspectorNetworkRequestListener).onError(e.message)
    }

    override fun x(tf: Typeface?) {
        val helper = delegate as J9.b_2

        // l(false) runs only when z accepts the typeface.
        if (helper.z(tf)) {
            helper.l(false)
        }
    }

    fun stop() = (delegate as J_2).q0.S()

    fun cancelAll() {
        (delegate as t1.e_2).run {
            // Handles only the first X slots, calling f(t_2.a) on each one's b, and then calls
            // g().
            for (i in 0 until X) {
                (x[i] as u_2).b.f(t_2.a)
            }
            g()
        }
    }

    fun cancelRequests(exception: CancellationException?) {
        (delegate as t1.e_2).run {
            val size = X
            val continuations = arrayOfNulls<Xe.k_2>(size)

            // Copies every continuation before resuming any of them, so the loop count is the size
            // read at the start.
            for (i in 0 until size) {
                val next = x[i] as u_2
                continuations[i] = next.b
            }

            for (j in 0 until size) {
                continuations[j]!!.q(exception)
            }

            // Reports through L0.a_2.c when X is still nonzero after every continuation has had q
            // called.
            if (X != 0) {
                L0.a_2.c("uncancelled requests present")
            }
        }
    }

    fun unregister(processor: Q_2) {
        // Processors whose b is true are left alone. Removal holds the lock on the Z list itself.
        if (!processor.b) {
            (delegate as x_2).run {
                synchronized(Z as ArrayList<*>) {
                    (Z as ArrayList<Any?>).remove(processor)
                }
            }
        }
    }

    fun requestFuture(): N0_2 {
        val loader = w3.i_2.a()
        // When loader.c() is 1, a finished result from D2.l(true) is returned at once. Otherwise a
        // fresh state made with false is returned, and a D2.h_2 holding that state and this
        // adapter is registered with the loader.
        return if (loader.c() == 1) {
            D2.l(true)
        } else {
            val state = s1.f_2.u(false)
            loader.h(D2.h_2(state, this))
            state
        }
    }
}
