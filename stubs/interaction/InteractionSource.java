// Stand-in for Compose foundation's MutableInteractionSource.
package interaction;

public class InteractionSource {
}
