// Stand-in for Material 3's OutlinedTextField composable: nothing is drawn; the call is recorded in Composed with the field's input, which the keyboard types into; its decoration box is the app's ButtonContentLambda (the outlined one, with its container), which lays out the inner field with its slots.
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

public final class OutlinedTextFieldImpl {
    private OutlinedTextFieldImpl() {
    }

    /**
     * readOnly, textStyle, maxLines, minLines and colors are ignored; Material's OutlinedTextField
     * applies them.
     */
    public static void outlinedTextField(TextFieldValue value, Function1 onValueChange, OwnerWrapper owner, boolean enabled,
            boolean readOnly, InteractionSource interactionSource, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText,
            boolean isError, TextStyle textStyle, SelectionState selectionState, LayoutState layoutState,
            boolean singleLine, int maxLines, int minLines, TextFieldLayout layout, TextFieldColorsHolder colors,
            Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.Composed.record("OutlinedTextField", new playback.sync.TextFieldInput(value, onValueChange, selectionState, owner, interactionSource));
        new ButtonContentLambda(FilledTextFieldImpl.decorated(value), enabled, singleLine, null, null, isError, label, placeholder, leadingIcon, trailingIcon, prefix,
                suffix, supportingText, (t7) null, (Q1.T_2) null).a(FilledTextFieldImpl.INNER, composer, 0);
    }
}
