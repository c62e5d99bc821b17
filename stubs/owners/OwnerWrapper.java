// Stand-in for Compose foundation's KeyboardOptions/KeyboardActions owner that a text field receives.
package owners;

public class OwnerWrapper {
}
