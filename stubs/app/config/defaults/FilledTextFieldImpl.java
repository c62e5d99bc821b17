// Stand-in for Material 3's TextField composable: nothing is drawn; the call is recorded in Composed with the field's input, which the keyboard types into, and its text style; its decoration box is the app's ButtonContentLambda (the filled one), which lays out the inner field with its slots.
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

    /**
     * readOnly, maxLines, minLines and colors are ignored here, while Material's TextField applies
     * them.
     */
    public static void filledTextField(TextFieldValue value, Function1 onValueChange, OwnerWrapper owner, boolean enabled,
            boolean readOnly, InteractionSource interactionSource, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText,
            boolean isError, TextStyle textStyle, SelectionState selectionState, LayoutState layoutState,
            boolean singleLine, int maxLines, int minLines, TextFieldLayout layout, TextFieldColorsHolder colors,
            Composer composer, int changed) {
        androidx.compose.runtime.Composed.record("TextField", new playback.sync.TextFieldInput(value, onValueChange, selectionState, owner, interactionSource));
        androidx.compose.runtime.Composed.record("TextFieldStyle", textStyle);
        new ButtonContentLambda(decorated(value), enabled, singleLine, null, null, isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                supportingText, (Q1.T_2) null, (t7) null).a(INNER, composer, 0);
    }

    /** The inner text field that the decoration box lays out: the input itself, recorded above. */
    static final Function2 INNER = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** The value as the decoration box reads it. */
    static A2.F_2 decorated(TextFieldValue value) {
        return new A2.F_2(new A2.AnnotatedText(value.getText().text), value.getSelection());
    }
}
