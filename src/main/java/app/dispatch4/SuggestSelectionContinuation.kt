/*
 * Asks a text classifier for a suggested selection around the range packed in s0 within r0, using
 * t0's locales. It returns the suggested range. It also records a classification for that range on
 * t0. On API 31 and later, a classification that comes back with the suggestion is stored directly
 * under t0's lock. Otherwise t0 classifies the text itself.
 */
package app.dispatch4

import android.os.Build
import android.view.textclassifier.TextClassifier
import app.text.TextRange
import app.text.TextRanges
import app.text.classify.SelectionRequests

class SuggestSelectionContinuation(
    private val s0: Long,
    private val r0: CharSequence,
    private val t0: SelectionClassifier
) : suspend (TextClassifier) -> TextRange {

    override suspend fun invoke(classifier: TextClassifier): TextRange {
        SelectionRequests.prepare()
        val start = TextRange.start(s0)
        val end = TextRange.end(s0)
        val builder = SelectionRequests.newBuilder(start, end, r0).setDefaultLocales(t0.localeList())
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            androidx.core.view.t_2.w(builder)
        }
        val selection = classifier.suggestSelection(builder.build())
        val range = TextRanges.pack(selection.selectionStartIndex, selection.selectionEndIndex)
        // Before API 31, or when the suggestion carries no classification, t0 classifies the new
        // range itself instead of storing the result.
        if (sdk < 31 || selection.textClassification == null) {
            t0.classifyText(r0, range, classifier)
        } else {
            val lock = t0.lock
            lock.acquire()
            try {
                val textClassification = selection.textClassification!!
                t0.classification.value = ClassificationResult(r0, range, textClassification)
            } finally {
                lock.release(null)
            }
        }
        return TextRange(range)
    }
}
