// Stand-in for Material 3's OutlinedTextFieldDefaults.DecorationBox (renamed): the inner text field is composed once; nothing is drawn.
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class z7_2 {
    public static final z7_2 a = new z7_2();

    private z7_2() {
    }

    public final void b(String value, Function2 innerTextField, boolean enabled, boolean singleLine, A2.S_2 visualTransformation,
            K0.l interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Q1.T_2 colors,
            t7 contentPadding, Object container, Object unused, s1.l composer, int changed) {
        innerTextField.invoke(composer, 0);
    }
}
