// Stand-in for Compose foundation's text selection manager and text classifier state (magnifier and smart selection).
package app.dispatch4

import app.geometry.Offset
import app.net.TextFieldValue
import app.state.MutableValue

class TextSelectionManager(
    @JvmField var fieldValue: TextFieldValue,
    @JvmField var fieldState: FieldState?,
) {
    var currentDragPosition: Offset? = null
    var transformedText: TransformedText? = null
    val draggingHandle = MutableValue(null)
    var offsetMapping: OffsetMapping = OffsetMapping()

    class TransformedText(val text: String)

    open class OffsetMapping {
        open fun originalToTransformed(offset: Int): Int = offset
    }

    class FieldState(val delegate: Delegate, var layoutResult: LayoutResultHolder?)

    class Delegate(val text: TransformedText?)

    class LayoutResultHolder(val value: LayoutResult, private val innerOffset: Long = 0L) {
        fun toInnerCoordinates(position: Long): Long = position - innerOffset
    }

    class LayoutResult(val paragraphs: Paragraphs, private val lefts: FloatArray, private val rights: FloatArray) {
        fun lineLeft(line: Int): Float = lefts[line]
        fun lineRight(line: Int): Float = rights[line]
    }

    class Paragraphs(private val lineEnds: IntArray, private val tops: FloatArray, private val bottoms: FloatArray) {
        fun lineForOffset(offset: Int): Int = lineEnds.indexOfFirst { offset <= it }.let { if (it < 0) lineEnds.size - 1 else it }
        fun lineTop(line: Int): Float = tops[line]
        fun lineBottom(line: Int): Float = bottoms[line]
    }
}

class SelectionClassifier(private val locales: android.os.LocaleList) {
    val lock = Lock()
    val classification = MutableValue(null)

    fun localeList(): android.os.LocaleList = locales

    fun classifyText(text: CharSequence, range: Long, classifier: android.view.textclassifier.TextClassifier) {
        // The classifier argument is ignored and the stored result carries a null classification,
        // whereas the Compose code asks the TextClassifier to classify the range.
        classification.value = ClassificationResult(text, range, null)
    }

    class Lock {
        private val semaphore = java.util.concurrent.Semaphore(1)
        fun acquire() = semaphore.acquire()
        fun release(owner: Any?) = semaphore.release()
    }
}

class ClassificationResult(val text: CharSequence, val range: Long, val classification: android.view.textclassifier.TextClassification?)
