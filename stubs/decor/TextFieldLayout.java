// Stand-in for Material 3's text field label position/layout.
package decor;

public class TextFieldLayout {
}
