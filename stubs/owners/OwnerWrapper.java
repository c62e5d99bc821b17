// Stand-in for Compose foundation's KeyboardOptions/KeyboardActions owner that a text field receives: the action that the keyboard's action key runs.
package owners;

public class OwnerWrapper {
    public kotlin.jvm.functions.Function1<String, ?> onImeAction;
}
