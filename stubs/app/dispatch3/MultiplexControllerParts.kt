// Stand-in for Media3 session's MediaControllerImplBase pieces (renamed): the controller, its connection result, player info and session tasks.
package app.dispatch3

import android.app.PendingIntent
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.IInterface

/**
 * Apart from the abstract members, q0_2.j, PlayerInfoRef.j and P_2.p, every function body here
 * throws UnsupportedOperationException, whereas the Media3 controller code it imitates does real
 * work there, so any call reaching one of them fails in this stub.
 */
interface U_2 {
    fun e(controller: P_2)
}

interface b1_2 {
    fun d(session: q0_2, controller: g0_2, sequence: Int): Any?
}

interface Z0_2 {
    fun h(update: j1_2, controller: g0_2)
}

class g0_2

class j1_2

open class q0_2(@JvmField val t: j1_2) {
    @JvmField var released = false

    fun j(): Boolean = released
}

class p1_2(@JvmField val code: Int)

object d1_2 {
    @JvmStatic
    fun F0(session: q0_2, controller: g0_2, sequence: Int, result: p1_2): Unit = throw UnsupportedOperationException()
}

class o1_2(@JvmField val c: Long)

object e1_2 {
    @JvmStatic
    fun e(incoming: o1_2, current: o1_2): Boolean = throw UnsupportedOperationException()
}

class PlayerInfoRef(@JvmField val c: o1_2) {
    fun j(info: o1_2): PlayerInfoRef = PlayerInfoRef(info)
}

class q1_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
)

class i_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: IInterface,
    @JvmField val d: PendingIntent?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Bundle,
    @JvmField val j: PlayerInfoRef,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: MediaSession.Token?,
    @JvmField val n: List<Any?>,
)

class ConnectionReady {
    @JvmField var q0 = false
    @JvmField var p0: Any? = null

    fun k(listener: Any?): Unit = throw UnsupportedOperationException()
}

fun interface CommandsNotifier {
    fun f()
}

abstract class ConnectionListener(@JvmField val f: Handler, @JvmField val i: ConnectionReady, @JvmField val e: CommandsNotifier) {
    @JvmField var h = false

    abstract fun a()
}

class TokenInfo(@JvmField val a: Any?, @JvmField val d: Any?, @JvmField val h: MediaSession.Token?)

class SessionTokenRef(@JvmField val a: TokenInfo)

class P_2(@JvmField val a: ConnectionListener, @JvmField val d: Context, @JvmField val e: SessionTokenRef, @JvmField val g: IBinder.DeathRecipient) {
    @JvmField var D: IInterface? = null
    @JvmField var q: PendingIntent? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    @JvmField var y: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    lateinit var t: Any
    lateinit var u: Any
    @JvmField var p: PlayerInfoRef = PlayerInfoRef(o1_2(0))
    @JvmField var E: MediaController? = null
    @JvmField var n: q1_2? = null
    @JvmField var I_3: Bundle? = null
    @JvmField val k = ArrayList<Any?>()

    fun p(): Boolean = D != null

    companion object {
        fun d(sessionCommands: Any?, playerCommands: Any?): Any? = throw UnsupportedOperationException()

        fun E(layout: Any?, customLayout: Any?, sessionCommands: Any?, commands: Any?, extras: Bundle?): Any = throw UnsupportedOperationException()

        fun D(commands: Any?, customLayout: Any?, extras: Bundle?, sessionCommands: Any?, playerCommands: Any?): Any = throw UnsupportedOperationException()
    }
}

class E0_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException()
}
