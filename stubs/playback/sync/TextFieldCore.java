// Stand-in for Compose foundation's CoreTextField composable: nothing is drawn; the call is recorded in Composed with the field's input, which the keyboard types into, and its decoration content is composed.
package playback.sync;

import app.net.TextFieldValue;
import app.net.TextStyle;
import app.ui.compose.ComposableLambda;
import decor.TextFieldDecorator;
import interaction.InteractionSource;
import kotlin.jvm.functions.Function1;
import owners.OwnerWrapper;
import runtime.Composer;

public final class TextFieldCore {
    private TextFieldCore() {
    }

    public static void coreTextField(TextFieldValue value, Function1 onValueChange, OwnerWrapper owner, boolean enabled,
            boolean readOnly, InteractionSource interactionSource, SelectionState selectionState, LayoutState layoutState,
            boolean singleLine, int maxLines, int minLines, TextStyle textStyle, Object visualTransformation,
            Object onTextLayout, TextFieldDecorator decorator, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        // enabled, readOnly and line limits are ignored, so typing goes through where Compose's
        // read-only or disabled field refuses it.
        androidx.compose.runtime.Composed.record("BasicTextField", new TextFieldInput(value, onValueChange, selectionState, owner, interactionSource));
        content.invoke(composer, 0);
    }
}
