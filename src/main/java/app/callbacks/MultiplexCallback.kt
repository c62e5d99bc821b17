/*
 * Routes many unrelated callback interfaces through one object. Each override casts target to the
 * type its handler needs and works on it, and where several handlers share a method name, a `when`
 * on direction picks the branch. Direction is fixed at construction, so each instance serves one
 * branch, and a target of the wrong type makes the cast throw ClassCastException. The
 * media-controller branches of e write the passed controller's fields in sequence, and later
 * derived values are computed from fields assigned just before them. The direction 0 permission
 * handler answers one request and, for the next queued one, registers a fresh instance of this
 * class so that its result comes back here.
 */
package app.callbacks

import K3.l0_2
import L.G0_2
import M2.j_2
import R.I0_2
import R.w0_2
import W7.k_2
import X9.C0_2
import Xa.e_2
import android.app.PendingIntent
import android.content.ClipData
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.session.MediaController
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import androidx.core.view.Q_2
import androidx.lifecycle.T_2
import b0.l
import b0.n_2
import app.dispatch3.E0_2
import app.dispatch3.P_2
import app.dispatch3.U_2
import app.dispatch3.Z0_2
import app.dispatch3.b1_2
import app.dispatch3.d1_2
import app.dispatch3.e1_2
import app.dispatch3.g0_2
import app.dispatch3.i_2
import app.dispatch3.j1_2
import app.dispatch3.o1_2
import app.dispatch3.p1_2
import app.dispatch3.q0_2
import app.dispatch3.q1_2
import ca.A_2
import ca.w_2
import com.canhub.cropper.CropImageActivity
import d4.s_2
import d4.t_2
import d5.z_2
import expo.modules.kotlin.jni.JNIFunctionBody
import expo.modules.video.FullscreenPlayerActivity
import j0.H_2
import k1.Z
import l3.h_2
import l4.m
import m6.f_2
import q.v_2
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair
import kotlin.math.min

/**
 * Implements several callback interfaces at once; [direction] selects which handler
 * a shared method runs and [target] is the object that handler works on.
 */
class MultiplexCallback(
    val direction: Int,
    val target: Any?
) : k_2,
    z_2,
    j_2,
    U_2,
    b1_2,
    Z0_2,
    W9.j_2,
    g.b_2,
    cc.a_2,
    s_2,
    f_2,
    W.a_2,
    t.a_2,
    G0_2,
    JNIFunctionBody,
    l3.f_2,
    m {

    // Always selects handler 6; the first argument is not used.
    constructor(ignored: Int, pendingIntent: PendingIntent) : this(6, pendingIntent as Any?)

    /**
     * Fixes direction 24, the branch of k that registers a stream-update listener on the capture;
     * the request argument is not stored.
     */
    constructor(request: j0.Q_2, capture: I0_2) : this(24, capture)

    /**
     * Finishes the activity held in target; the flag is ignored.
     */
    override fun a(flag: Boolean) {
        val activity = this.target as FullscreenPlayerActivity
        activity.finish()
    }

    /**
     * The result is whatever the key's a returns for the Uri held in target.
     */
    override fun apply_3(obj: Any?): Boolean {
        val uri = this.target as Uri
        val key = obj as h6.a_2
        return key.a(uri)
    }

    /**
     * Overwrites holder.u with j, replacing any earlier value.
     */
    override fun b(j: L.j_2) {
        val holder = this.target as H_2
        holder.u = j
    }

    /**
     * Returns 1 only when the request manager's host b is either sourceWrapper.n or
     * t_2.b(sourceWrapper) and both c(sourceWrapper, false) and d succeed, otherwise 0. The host
     * check comes first, so c and d never run for another host, and && skips d when c is false.
     */
    override fun c(arg: Any?): Int {
        val sourceWrapper = this.target as K3.s_2
        val requestManager = arg as d4.m
        val host = requestManager.b
        if (host != sourceWrapper.n && host != t_2.b(sourceWrapper)) {
            return 0
        }
        return if (requestManager.c(sourceWrapper, false) && requestManager.d(sourceWrapper)) 1 else 0
    }

    /**
     * Acts only when session.j() is false: it hands session.t and the controller to the handler's
     * h, then calls d1_2.F0 with the sequence. Returns w_2.y in both cases.
     */
    override fun d(session: q0_2, controller: g0_2, sequence: Int): Any? {
        val handler = this.target as Z0_2
        if (!session.j()) {
            handler.h(session.t, controller)
            d1_2.F0(session, controller, sequence, p1_2(0))
        }
        return w_2.y
    }

    /**
     * Direction 4 applies a connection result, 5 a newer playback info, 6 a PendingIntent, and any
     * other direction treats target as a Bundle of new extras.
     */
    override fun e(controller: P_2) {
        when (this.direction) {
            4 -> {
                val result = this.target as i_2
                val sessionToken = controller.e
                val listener = controller.a
                // A non-null D means a result was already applied, so only the listener's a is
                // called and no field changes.
                if (controller.D != null) {
                    N3.b_2.e(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times. Probably a bug or malicious app."
                    )
                    listener.a()
                } else {
                    val commandButtons = result.n
                    val extras = result.i
                    // Order matters here: y is built from w and x, t from s, r, v, y and the
                    // extras, and u from t, so each must be assigned before the value derived from
                    // it.
                    controller.D = result.c
                    controller.q = result.d
                    controller.v = result.e
                    controller.w = result.f
                    controller.x = result.g
                    val commands = P_2.d(controller.w, controller.x)
                    controller.y = commands
                    val customLayout = result.k
                    controller.r = customLayout
                    controller.s = result.l
                    controller.t = P_2.E(controller.s, customLayout, controller.v, commands, extras)
                    controller.u = P_2.D(controller.t, controller.r, extras, controller.v, controller.y)
                    // Collects the command buttons whose command has a equal to 0, keyed by
                    // command.b; buttons with a null command are skipped.
                    val buttonsByCommand = A.d_2(4)
                    for (i in 0 until commandButtons.size) {
                        val button = commandButtons.get(i) as b5.b_2
                        val command = button.a
                        if (command != null && command.a == 0) {
                            buttonsByCommand.L(command.b, button)
                        }
                    }
                    buttonsByCommand.k(true)
                    controller.p = result.j
                    // Falls back to the session token's own h when the result carries no m; if
                    // both are null, E is left unset.
                    var platformToken = result.m
                    if (platformToken == null) {
                        platformToken = sessionToken.a.h
                    }
                    if (platformToken != null) {
                        controller.E = MediaController(controller.d, platformToken)
                    }
                    // If the remote binder is already dead, linkToDeath throws and the listener's
                    // a is called. The steps below are skipped, but the fields assigned above keep
                    // their new values.
                    try {
                        result.c.asBinder().linkToDeath(controller.g, 0)
                    } catch (e: RemoteException) {
                        listener.a()
                        return
                    }
                    val tokenInfo = sessionToken.a
                    // n combines fields of the token info with fields of the result and the chosen
                    // platform token.
                    controller.n = q1_2(tokenInfo.a, result.a, result.b, tokenInfo.d, result.c, result.h, platformToken)
                    controller.I_3 = extras
                    // Passes two checks to Ed.a_2.x, that the call runs on the listener's looper
                    // and that h is not yet set, before setting h.
                    Ed.a_2.x(Looper.myLooper() == listener.f.looper)
                    Ed.a_2.x(!listener.h)
                    listener.h = true
                    val connection = listener.i
                    // Marks the connection q0 and, if a listener p0 was waiting, hands it to k
                    // now.
                    connection.q0 = true
                    val pendingListener = connection.p0
                    if (pendingListener != null) {
                        connection.k(pendingListener)
                    }
                }
            }
            5 -> {
                val info = this.target as o1_2
                // Applies info only when p() holds, k is empty, info's c is greater than the
                // current c, and e1_2.e accepts the pair. With current c 3, an incoming c of 5
                // passes the count check, but an equal c of 3 does not.
                if (controller.p() && controller.k.isEmpty()) {
                    val playbackInfo = controller.p.c
                    if (playbackInfo.c < info.c && e1_2.e(info, playbackInfo)) {
                        controller.p = controller.p.j(info)
                    }
                }
            }
            6 -> {
                val pendingIntent = this.target as PendingIntent
                // Updates q only when p() holds and the intent differs; Objects.equals treats two
                // nulls as equal.
                if (controller.p() && !Objects.equals(controller.q, pendingIntent)) {
                    controller.q = pendingIntent
                    val listener = controller.a
                    Ed.a_2.x(Looper.myLooper() == listener.f.looper)
                }
            }
            else -> {
                val bluetoothControllerCompat = controller.a
                val bundle = this.target as Bundle
                // Stores the bundle as I_3, then recomputes t and u from it, with t first because
                // u is derived from t.
                if (controller.p()) {
                    val previousCommands = controller.t
                    val previousLayout = controller.u
                    controller.I_3 = bundle
                    controller.u = P_2.D(
                        P_2.E(controller.s, controller.r, controller.v, controller.y, bundle).also { controller.t = it },
                        controller.r,
                        controller.I_3,
                        controller.v,
                        controller.y
                    )
                    controller.t.equals(previousCommands)
                    controller.u.equals(previousLayout)
                    Ed.a_2.x(Looper.myLooper() == bluetoothControllerCompat.f.looper)
                    val bluetoothControllerCompatE = bluetoothControllerCompat.e
                    // Calls f on the listener's e only when the recomputed t differs from its
                    // value before the update.
                    if (!controller.t.equals(previousCommands)) {
                        bluetoothControllerCompatE.f()
                    }
                }
            }
        }
    }

    /**
     * Invokes the function held in target and casts its result to A_2.
     */
    override fun apply(obj: Any?): A_2 {
        return (target as Ue.j_2).invoke(obj) as A_2
    }

    /**
     * Handles a returned result: a code x other than -1 only calls activity.A(), and the image is
     * left untouched.
     */
    override fun n(obj: Any?) {
        val holder = this.target as N6.c_2
        val result = obj as g.a_2
        val activity = (holder.x as Qb.a_2).y as CropImageActivity

        if (result.x != -1) {
            activity.A()
            return
        }

        // Use the Uri from the result intent, or fall back to the stored one.
        val w = result.y
        val y = w?.data ?: holder.Y as Uri?

        if (y == null) {
            activity.A()
            return
        }
        // F0 is set before loading, so even when H0 is null the chosen Uri is kept.
        activity.F0 = y
        activity.H0?.setImageUriAsync(y)

        return
    }

    /**
     * Direction 10 fits a bitmap within the size y; any other direction invokes the function in
     * target and casts the result to Void?.
     */
    override fun apply_2(obj: Any?): Any? {
        when (this.direction) {
            10 -> {
                val options = this.target as A1.n_2
                var bitmap = obj as Bitmap
                if (bitmap.width > options.y || bitmap.height > options.y) {
                    // Uses the smaller ratio so both sides fit within y with the aspect ratio
                    // kept. With y 1000 and a 4000×2000 bitmap, scale is min(0.25, 0.5) = 0.25,
                    // giving 1000×500. Bitmaps within y on both sides are not scaled.
                    val scale = min(options.y.toFloat() / bitmap.width, options.y.toFloat() / bitmap.height)
                    bitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * scale).toInt(),
                        (bitmap.height * scale).toInt(),
                        true
                    )
                }
                // On API 31 and later the bitmap is returned through asShared; earlier versions
                // return it as is.
                return if (Build.VERSION.SDK_INT >= 31) bitmap.asShared() else bitmap
            }
            else -> {
                return (target as E0.a_2).invoke(obj) as Void?
            }
        }
    }

    @Throws(
        H1.h_2::class,
        CloneNotSupportedException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        InvocationTargetException::class
    )
    /**
     * Direction 12 delegates to the cc.a_2 in target, 13 calls a no-argument Constructor by
     * reflection, and any other direction calls the Jd.g_2 function through callBy with pd.v_2.x.
     * The declared exceptions can come from these calls.
     */
    fun j(): Any? {
        when (this.direction) {
            12 -> {
                val a = this.target as cc.a_2
                return a.i()
            }
            13 -> {
                val constructor = this.target as Constructor<*>
                return constructor.newInstance()
            }
            else -> {
                val function = this.target as Jd.g_2
                return function.callBy(pd.v_2.x)
            }
        }
    }

    /**
     * Each branch hands completer to its target and returns a text label; only the labels of
     * directions 2 and 24 carry a hash code.
     */
    override fun k(completer: M2.i_2): Any {
        when (this.direction) {
            2 -> {
                val settableFuture = this.target as l
                settableFuture.o = completer
                return "SettableFuture hashCode: " + settableFuture.hashCode()
            }
            3 -> {
                val surfaceOutput = this.target as n_2
                surfaceOutput.s0 = completer
                return "SurfaceOutputImpl close future complete"
            }
            24 -> {
                val capture = this.target as I0_2
                (capture.b.m0 as w0_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
                // One AtomicBoolean is passed to both the listener and the object given to
                // completer.a, so both refer to the same flag.
                val handled = AtomicBoolean(false)
                val listener = j0.M_2(handled, completer, capture)
                completer.a(B.g_2(handled, capture, listener, 29), com.bumptech.glide.e_2.o())
                capture.b.d(listener)
                return String.format(
                    "%s[0x%x]",
                    "androidx.camera.video.VideoCapture.streamUpdate",
                    completer.hashCode()
                )
            }
            else -> {
                // Release is posted to the source's executor a_3 instead of running on the calling
                // thread.
                val audioSource = this.target as m0.e_2
                audioSource.a_3.execute(E0_2(26, audioSource, completer))
                return "AudioSource-release"
            }
        }
    }

    override fun f(inputContentInfo: k3.g_2, flags: Int, bundle: Bundle?): Boolean {
        var extras = bundle
        val view = this.target as v_2
        // On API 25 and later, with flag bit 1 set, b() is called on the content first; any
        // exception is logged and the method returns false before anything is inserted.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.y as h_2).b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (inputContentInfo.y as h_2).e() as Parcelable?
            if (extras == null) {
                extras = Bundle()
            } else {
                extras = Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val contentInfo = inputContentInfo.y as h_2
        val clipData = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.a()))
        val builder: androidx.core.view.c_2
        // API 31 and later use a4.e_2, while older versions fill the compat builder's y and X
        // directly; both pass the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = a4.e_2(clipData, 2)
        } else {
            val compatBuilder = androidx.core.view.d_2()
            builder = compatBuilder
            compatBuilder.y = clipData
            compatBuilder.X = 2
        }
        builder.a(contentInfo.d())
        builder.setExtras(extras)
        // Returns true only when Q_2.l returns null for the built payload.
        return Q_2.l(view, builder.build()) == null
    }

    /**
     * Builds one entry per track index from 0 until group.a, pairing each with formatSupport[i].
     * If formatSupport is shorter than group.a, the indexing throws.
     */
    override fun g(rendererIndex: Int, group: l0_2, formatSupport: IntArray): C0_2 {
        val paramBuilder = this.target as l4.j_2
        val listBuilder = X9.P_2.q()
        for (i in 0..<group.a) {
            listBuilder.c(l4.g_2(rendererIndex, group, i, paramBuilder, formatSupport[i]))
        }
        return listBuilder.f()
    }

    /**
     * Passes the update to the consumer in target; the controller is ignored.
     */
    override fun h(update: j1_2, controller: g0_2) {
        val consumer = this.target as N3.j_2
        consumer.accept(update)
    }

    /**
     * Always throws, naming the Class held in target.
     */
    override fun i(): Any? {
        val cls = this.target as Class<*>
        throw IllegalArgumentException(T_2.l("Cannot allocate ", cls))
    }

    /**
     * The arguments are ignored: direction 25 runs the Z in target and returns od.t_2.a, and any
     * other direction returns target cast to String.
     */
    override fun invoke(args: Array<Any?>): Any? {
        return when (this.direction) {
            25 -> {
                (target as Z).invoke()
                od.t_2.a
            }

            else -> {
                (target as String)
            }
        }
    }

    /**
     * Direction 0 acts only for request code 13; other codes return false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        var handled = false
        when (this.direction) {
            0 -> {
                val permissionsService = this.target as e_2
                when (requestCode) {
                    13 -> synchronized(permissionsService) {
                        // requireNotNull throws if no listener g is waiting; the listener gets the
                        // mapped results and is then cleared.
                        val listener = requireNotNull(permissionsService.g)
                        listener.a(permissionsService.l(permissions, grantResults))
                        permissionsService.g = null
                        // Takes the next queued request. If an activity is available, that
                        // request's callback becomes g and it is asked through w with a new
                        // instance of this class, so its answer returns here, and this call
                        // returns false.
                        val pendingRequest = permissionsService.f.poll() as Pair<Array<String>, Wb.b_2>?
                        if (pendingRequest != null) {
                            val permissionAwareActivity =
                                permissionsService.b?.let { it.a.currentActivity } as? W7.j_2
                            if (permissionAwareActivity != null) {
                                permissionsService.g = pendingRequest.second
                                (permissionAwareActivity as y7.e_2).w(
                                    pendingRequest.first,
                                    13,
                                    MultiplexCallback(0, permissionsService)
                                )
                                return false
                            }
                            // With no activity, the dequeued request and every one still queued
                            // are answered with all -1 results matching the length of their
                            // permission arrays, and the queue is then emptied.
                            pendingRequest.second.a(
                                permissionsService.l(pendingRequest.first, IntArray(pendingRequest.first.size) { -1 })
                            )
                            val pendingIterator =
                                (permissionsService.f as LinkedList<Pair<Array<String>, Wb.b_2>>).iterator()
                            while (pendingIterator.hasNext()) {
                                val next = pendingIterator.next()
                                next.second.a(
                                    permissionsService.l(next.first, IntArray(next.first.size) { -1 })
                                )
                            }
                            permissionsService.f.clear()
                        }
                        // Returns true whether or not a request was queued.
                        return true
                    }
                }
                return handled
            }

            else -> {
                // Clears o0 first. Each permission is matched by index with grantResults, so
                // grantResults needs at least as many entries as permissions.
                val webClient = this.target as fa.c_2
                webClient.o0 = false
                var needsGrant = false
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val granted = (grantResults[i] == PackageManager.PERMISSION_GRANTED)

                    if ((permission == "android.permission.ACCESS_FINE_LOCATION")) {
                        // The location callback runs once with the granted flag and false, for a
                        // denial as well, and then m0 and n0 are cleared.
                        if (webClient.m0 != null && webClient.n0 != null) {
                            webClient.m0!!.invoke(webClient.n0!!, granted, false)
                            webClient.m0 = null
                            webClient.n0 = null
                        }
                    }

                    // Audio, camera and protected-media results add their webkit resource name to
                    // Z only when granted, but set needsGrant either way.
                    var isAudio = false
                    if ((permission == "android.permission.RECORD_AUDIO")) {
                        isAudio = true
                        if (granted) {
                            if (webClient.Z != null) {
                                webClient.Z!!.add("android.webkit.resource.AUDIO_CAPTURE")
                            }
                        }
                    }

                    var isCamera = false
                    if ((permission == "android.permission.CAMERA")) {
                        isCamera = true
                        if (granted) {
                            if (webClient.Z != null) {
                                webClient.Z!!.add("android.webkit.resource.VIDEO_CAPTURE")
                            }
                        }
                    }

                    var isProtectedMedia = false
                    if ((permission == "android.webkit.resource.PROTECTED_MEDIA_ID")) {
                        isProtectedMedia = true
                        if (granted) {
                            if (webClient.Z != null) {
                                webClient.Z!!.add("android.webkit.resource.PROTECTED_MEDIA_ID")
                            }
                        }
                    }

                    if (isAudio || isCamera || isProtectedMedia) {
                        needsGrant = true
                    }
                }

                // Grants the collected resources to Y only when both Y and Z are set, then clears
                // both. With audio granted and camera denied, Z holds AUDIO_CAPTURE but not
                // VIDEO_CAPTURE.
                if (needsGrant) {
                    if (webClient.Y != null) {
                        if (webClient.Z != null) {
                            webClient.Y!!.grant(webClient.Z!!.toTypedArray())
                            webClient.Y = null
                            webClient.Z = null
                        }
                    }
                }

                // A non-empty p0 is passed to a and the method returns false; otherwise it returns
                // true.
                if (!webClient.p0.isEmpty()) {
                    webClient.a(webClient.p0)
                    return false
                } else {
                    return true
                }
            }
        }
    }
}
