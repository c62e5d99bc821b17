// Stand-in for Compose foundation's Modifier.clickable: the app's clickable element (NodeElement), whose node the composing view's layout attaches, so that a touch on the view reaches it.
package ui.compose;

public final class Clickable {
    private Clickable() {
    }

    public static androidx.compose.ui.Modifier clickable(callbacks.ActionCallback onClick) {
        NodeElement element = new NodeElement(null, null, true, true, null, null, onClick);
        expo.modules.kotlin.views.ExpoComposeView.attach(element);
        return element;
    }
}
