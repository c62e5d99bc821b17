// Stand-in for Compose ui-text's TextStyle.
package v2;

/**
 * Holds no fields, unlike Compose's TextStyle, which carries the text's span and paragraph styles.
 */
public class Q_2 {
}
