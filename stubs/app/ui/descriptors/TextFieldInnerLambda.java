// Stand-in for Expo UI's text field decoration lambda: it runs the decoration content with the composer.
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
        return content == null ? lang.Unit.INSTANCE : content.invoke(composer, changed);
    }
}
