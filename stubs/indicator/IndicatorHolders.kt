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
    var shown = false

    open fun show() {
        shown = true
    }
}

class ModelRunner(@JvmField val coroutineContext: kotlin.coroutines.CoroutineContext) {
    @JvmField var suggest: (CharSequence, Long) -> app.ranges.PackedLongUtils? = { _, _ -> null }

    companion object {
        @JvmStatic
        fun classify(runner: ModelRunner, text: CharSequence, range: Long, classifier: android.view.textclassifier.TextClassifier, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
    }
}

class ModelRunnerLambda(private val range: Long, private val text: CharSequence, private val runner: ModelRunner, private val unused: Any?) {
    fun run(): Any? = runner.suggest(text, range)
}
