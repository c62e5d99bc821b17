/*
 * Handles each value reported by a Compose text field. It may first cut the text to maxLength,
 * then stores the result in valueState and forwards what changed. The previous valueState value is
 * read before the store, so both checks compare against what the field last held. Selection
 * changes go to selectionState.o only when its stored map differs, and always go to
 * onSelectionChange. Text changes go to textState.o, onValueChange and the optional worklet
 * callback.
 */
package app.textfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import expo.modules.ui.textfield.TextFieldSelectionPayload
import expo.modules.ui.textfield.TextFieldValuePayload

internal class TextFieldChangeHandler(
    private val maxLength: Int?,
    private val valueState: MutableState<TextFieldValue>,
    private val selectionState: ObservableState,
    private val onSelectionChange: (TextFieldSelectionPayload) -> Unit,
    private val textState: ObservableState,
    private val onValueChange: (TextFieldValuePayload) -> Unit,
    private val onWorkletChange: WorkletCallback?
) : (TextFieldValue) -> Unit {
    override fun invoke(reportedValue: TextFieldValue) {
        var value = reportedValue
        val newText = value.annotatedString.text
        
        // Text longer than the limit is cut, and the selection is kept inside it
        maxLength?.let { limit ->
            if (newText.length > limit) {
                // Example: limit 5, text "hello world" with selection 11..11 becomes "hello" with
                // selection 5..5. The rebuilt AnnotatedString keeps only plain text, so any spans
                // are dropped.
                val truncatedText = newText.substring(0, limit)
                val currentSelection = value.selection
                // Only the upper end is capped, because a start or end from TextRange cannot be
                // negative.
                val start = currentSelection.start.let { if (it > limit) limit else it }
                val end = currentSelection.end.let { if (it > limit) limit else it }
                value = TextFieldValue(
                    annotatedString = AnnotatedString(truncatedText),
                    selection = TextRange(start, end),
                    composition = value.composition
                )
            }
        }
        
        val finalText = value.annotatedString.text
        val reportedSelection = value.selection
        // Must be read before the assignment below; swapping the order would make both checks
        // compare the new value with itself and never report anything.
        val currentValue = valueState.value
        
        valueState.value = value
        
        if (reportedSelection != currentValue.selection) {
            // Entries that are missing or not Numbers yield null, which never equals an Int, so
            // the state is rewritten in that case.
            val currentSelectionMap = selectionState.X.value as? Map<*, *>
            val currentStart = (currentSelectionMap?.get("start") as? Number)?.toInt()
            val currentEnd = (currentSelectionMap?.get("end") as? Number)?.toInt()
            val start = reportedSelection.start
            val end = reportedSelection.end
            // Skips writing selectionState when it already holds exactly these offsets.
            if (currentStart != start || currentEnd != end) {
                selectionState.o(
                    mapOf(
                        "start" to start,
                        "end" to end
                    )
                )
            }
            
            // Reported whenever the TextRange changed, even if the state write above was skipped.
            onSelectionChange(
                TextFieldSelectionPayload(
                    start,
                    end
                )
            )
        }
        
        // Compares the possibly truncated text. Example: limit 5, previous "hello", typed "hello!"
        // becomes "hello" again, so no text callbacks fire.
        if (finalText != currentValue.annotatedString.text) {
            textState.o(finalText)
            // The payload carries the selection after capping, matching what was stored in
            // valueState.
            val start = reportedSelection.start
            val end = reportedSelection.end
            onValueChange(
                TextFieldValuePayload(
                    finalText,
                    TextFieldSelectionPayload(
                        start,
                        end
                    )
                )
            )
            onWorkletChange?.o(finalText)
        }
    }
}
