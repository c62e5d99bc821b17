// Stand-in for Expo UI's coroutine blocks: the date range picker's effect (kind 15: the app's DispatchingCallable 13 reports the selection) and the document copy job (kind 10, a camera-pipe queue select clause, is not run).
package B

class G0_2(@JvmField val onDateRangeSelected: (Any?) -> Unit, @JvmField val state: Any?, @JvmField val completion: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    constructor(state: Any?, completion: Any?, kind: Int) : this({}, state, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind == 15) app.dispatch.DispatchingCallable(13, onDateRangeSelected, state).invoke()
        return Unit
    }
}

class S_2(@JvmField val source: Any?, @JvmField val dest: Any?, @JvmField val options: Any?, @JvmField val completion: Any?, @JvmField val kind: Int)
