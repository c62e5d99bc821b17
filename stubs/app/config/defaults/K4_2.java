// Stand-in for Material 3's OutlinedTextFieldDefaults.DecorationBox (renamed): nothing is drawn; it composes the container, then lays the field out as the filled decoration box does.
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class K4_2 {
    public static final K4_2 a = new K4_2();

    private K4_2() {
    }

    /**
     * visualTransformation, interactionSource, colors and contentPadding are ignored; Material's
     * decoration box uses them.
     */
    public final void b(String value, Function2 innerTextField, boolean enabled, boolean singleLine, A2.S_2 visualTransformation,
            K0.l interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, t7 colors,
            Q1.T_2 contentPadding, D1.g_2 container, s1.l composer, int changed) {
        if (container instanceof D1.LambdaRef && ((D1.LambdaRef) container).block instanceof Function2) {
            ((Function2) ((D1.LambdaRef) container).block).invoke(composer, 0);
        }
        z7_2.layout(innerTextField, composer, label, value.isEmpty() ? placeholder : null, leadingIcon, trailingIcon, prefix, suffix, supportingText);
    }
}
