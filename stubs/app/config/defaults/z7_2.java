// Stand-in for Material 3's TextFieldDefaults.DecorationBox (renamed): nothing is drawn; it composes the field's label, its placeholder while the value is empty, its icons, prefix, suffix and supporting text, then the inner text field.
package app.config.defaults;

import kotlin.jvm.functions.Function2;

public final class z7_2 {
    public static final z7_2 a = new z7_2();

    private z7_2() {
    }

    public final void b(String value, Function2 innerTextField, boolean enabled, boolean singleLine, A2.S_2 visualTransformation,
            K0.l interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon,
            Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Q1.T_2 shape,
            t7 colors, Object contentPadding, Object container, s1.l composer, int changed) {
        // Here the raw value alone decides; Material 3 checks the visually transformed text and,
        // when there is a label, also needs focus.
        layout(innerTextField, composer, label, value.isEmpty() ? placeholder : null, leadingIcon, trailingIcon, prefix, suffix, supportingText);
    }

    static void layout(Function2 innerTextField, s1.l composer, Function2... slots) {
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        innerTextField.invoke(composer, 0);
    }
}
