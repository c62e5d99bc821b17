/*
 * Checks whether a selection holder's text matches the text its current layout was built from.
 * Kinds 0 and 1 wrap kind 2 with a null guard.
 */
package playback.sync

import app.text.LayoutResult
import functions.ActionCallback

class NullableFlagCheck(
    val subject: SelectionTextHolder?,
    val kind: Int,
) : ActionCallback {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
            return subject?.let { NullableFlagCheck(it, 2).invoke() as Boolean }
                ?: false
        }

        1 -> {
            return subject?.let { NullableFlagCheck(it, 2).invoke() as Boolean }
                ?: false
        }

            else -> {
            // With no stored LayoutResult, the text is compared against null.
            val holder = subject as SelectionTextHolder
            val label = holder.text
            val state = holder.layoutState.getValue() as LayoutResult?
            return label == state?.layoutInput?.text
        }
        }
    }
}
