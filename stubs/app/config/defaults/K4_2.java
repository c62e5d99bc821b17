// Stand-in for Material 3's TextFieldDefaults.DecorationBox (renamed): the container and the inner text field are composed once; nothing is drawn.
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class K4_2 {
    public static final K4_2 a = new K4_2();

    private K4_2() {
    }

    public final void b(String value, Function2 innerTextField, boolean enabled, boolean singleLine, A2.S_2 visualTransformation,
            K0.l interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, t7 contentPadding,
            Q1.T_2 colors, D1.g_2 container, s1.l composer, int changed) {
        if (container instanceof D1.LambdaRef && ((D1.LambdaRef) container).block instanceof Function2) {
            ((Function2) ((D1.LambdaRef) container).block).invoke(composer, 0);
        }
        innerTextField.invoke(composer, 0);
    }
}
