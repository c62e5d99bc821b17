/*
 * Helpers that throw unconditionally: IllegalArgumentException or IllegalStateException with the
 * given message.
 */
package app.dispatch;

public abstract class Checks {
    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void requireState(String str) {
        throw new IllegalStateException(str);
    }
}
