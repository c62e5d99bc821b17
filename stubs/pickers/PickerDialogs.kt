// Stand-in for Material 3's date and time picker dialogs as Expo UI composes them: the picker's state remembered in the composer, the dialog recorded in Composed with it, and its confirm and dismiss text buttons.
package pickers

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composed
import androidx.compose.ui.res.stringResource
import models.PickerState

internal fun pickerDialog(name: String, composer: runtime.Composer, initialDate: Long?, confirmLabel: String?, dismissLabel: String?, onConfirm: (PickerState) -> Unit, onDismissRequest: () -> Unit) {
    val impl = composer as s1.H_2
    val state = impl.L().let { if (it === s1.k_2.a) PickerState(initialDate).also(impl::h0) else it as PickerState }
    Composed.record(name, state)
    TextButton({ onConfirm(state) }) { Text(confirmLabel ?: stringResource(android.R.string.ok)) }
    TextButton(onDismissRequest) { Text(dismissLabel ?: stringResource(android.R.string.cancel)) }
}
