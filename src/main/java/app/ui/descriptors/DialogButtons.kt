package app.ui.descriptors

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import expo.modules.ui.DateRangePickerDialogProps

/**
 * Any kind other than 0 renders the dismiss label, so only 0 selects the confirm button.
 */
class DialogButtons(private val props: DateRangePickerDialogProps, private val kind: Int) {
    /**
     * Renders the text content for the confirm or dismiss button.
     * Uses the label from props if set, otherwise falls back to the system default
     * ("OK" or "Cancel").
     */
    @Composable
    fun RowScope.renderButton() {
        if (kind == 0) {
            // A null label falls back to the platform string, which follows the device locale.
            Text(props.confirmButtonLabel ?: stringResource(android.R.string.ok))
        } else {
            Text(props.dismissButtonLabel ?: stringResource(android.R.string.cancel))
        }
    }

}
