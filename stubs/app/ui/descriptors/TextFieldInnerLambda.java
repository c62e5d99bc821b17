// Stand-in for Expo UI's text field decoration lambda: it runs the decoration content with the composer, telling it whether the field is empty and giving it the inner text field (recorded in Composed with the text it shows).
package app.ui.descriptors;

import fieldconfig.TextFieldConfig;
import kotlin.jvm.functions.Function2;

public final class TextFieldInnerLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function2<Object, Object, Object> content;
    public final TextFieldConfig config;

    @SuppressWarnings("unchecked")
    public TextFieldInnerLambda(int kind, Function2 content, TextFieldConfig config) {
        this.kind = kind;
        this.content = content;
        this.config = config;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (content == null) {
            return lang.Unit.INSTANCE;
        }
        String text = ((app.net.TextFieldValue) config.value).getText().text;
        return expo.modules.ui.textfield.TextFieldDecoration.provide(text.isEmpty(),
                () -> {
                    androidx.compose.runtime.Composed.record("InnerTextField", text);
                    return lang.Unit.INSTANCE;
                }, () -> content.invoke(composer, changed));
    }
}
