// Stand-in for Compose foundation's MutableInteractionSource: what observes its focus interactions.
package interaction;

public class InteractionSource {
    public kotlin.jvm.functions.Function1<Boolean, ?> onFocusChanged;
}
