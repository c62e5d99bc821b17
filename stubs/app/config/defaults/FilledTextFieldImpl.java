// Stand-in for Material 3's TextField composable: nothing is drawn; the call is recorded in Composed with the field's input, which the keyboard types into, and its text style, and its slots are composed.
package app.config.defaults;

import app.net.TextFieldValue;
import app.net.TextStyle;
import decor.TextFieldLayout;
import interaction.InteractionSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import owners.OwnerWrapper;
import playback.sync.LayoutState;
import playback.sync.SelectionState;
import runtime.Composer;

public final class FilledTextFieldImpl {
    private FilledTextFieldImpl() {
    }

    public static void filledTextField(TextFieldValue value, Function1 onValueChange, OwnerWrapper owner, boolean enabled,
            boolean readOnly, InteractionSource interactionSource, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText,
            boolean isError, TextStyle textStyle, SelectionState selectionState, LayoutState layoutState,
            boolean singleLine, int maxLines, int minLines, TextFieldLayout layout, TextFieldColorsHolder colors,
            Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("TextField", new playback.sync.TextFieldInput(value, onValueChange, selectionState, owner, interactionSource));
        androidx.compose.runtime.Composed.record("TextFieldStyle", textStyle);
        for (Function2 slot : new Function2[] {label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText}) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
    }
}
