// Stand-in for Compose ui-text's TextStyle (renamed package): a text style passed along.
package text;

public class TextStyle {
}
