// Stand-in for Compose Material 3's indicator and dialog state holders: an animated phase and a dialog to show.
package indicator

import runtime.FloatPhase

class ProgressHolder(@JvmField val phase: FloatPhase = FloatPhase())

class OffsetHolder(@JvmField val phase: FloatPhase = FloatPhase()) {
    @JvmField val offset = Offset()

    class Offset(@JvmField var value: Float = 0f) {
        fun current(): Float = value
    }
}

open class DialogHolder {
    open fun show() {}
}

class ModelRunner(@JvmField val coroutineContext: kotlin.coroutines.CoroutineContext) {
    companion object {
        @JvmStatic
        fun classify(runner: ModelRunner, text: CharSequence, range: Long, classifier: android.view.textclassifier.TextClassifier, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

class ModelRunnerLambda(range: Long, text: CharSequence, runner: ModelRunner, unused: Any?) {
    fun run(): Any? = null
}
