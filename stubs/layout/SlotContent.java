// Stand-in for a composable slot's content (renamed): a slot renderer.
package layout;

public interface SlotContent extends SlotRenderer {
}
