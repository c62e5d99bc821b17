// Stand-in for Compose ui-text's TextStyle.
package app.net;

public class TextStyle {
}
