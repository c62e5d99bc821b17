// Stand-in for Expo UI's BasicTextField content composable with its value, focus, keyboard-action and selection events; see basicTextField.
package app.textfield;

import app.cache.FunctionDefinition;
import app.compose.ContentFactory;
import app.compose.ContentScope;
import expo.modules.ui.textfield.BasicTextFieldProps;
import kotlin.jvm.functions.Function1;
import runtime.Composer;

public final class TextFieldContent {
    private TextFieldContent() {
    }

    public static void basicTextField(ContentScope scope, BasicTextFieldProps props, FunctionDefinition transformDef,
            ContentFactory labelFactory, FunctionDefinition placeholderDef, FunctionDefinition onValueChangeDef,
            FunctionDefinition onFocusChangeDef, Function1 onValueChange, Function1 onFocusChange, Function1 transformFn,
            Function1 onDoneFn, Composer composer, int changed) {
        expo.modules.ui.textfield.TextFieldViewKt.basicTextField(scope, props, new Function1[] {onValueChange, onFocusChange, transformFn, onDoneFn}, composer);
    }
}
