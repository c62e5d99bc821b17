// Stand-in for Compose foundation's hover interactions.
package app.interaction

class EnterInteraction

class ExitInteraction(val enter: EnterInteraction)

class TimerValue(@JvmField val timeMs: Long)

class TimerCancel(@JvmField val press: TimerValue)

class TimerWrapper(@JvmField val press: TimerValue)

class CaptureFlowLambda {
    @JvmField val emitted = ArrayList<Any?>()

    fun emit(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        emitted.add(value)
        return Unit
    }
}
