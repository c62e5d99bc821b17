// Stand-in for Compose foundation's TextFieldDecorator.
package decor;

/**
 * Declares no method, where Compose's asks for a Decoration composable around the inner text
 * field.
 */
public interface TextFieldDecorator {
}
