/*
 * Checked exception that keeps its message in a field and returns that same string from
 * getMessage.
 */
package engine.layout;

public final class LayoutException extends Exception {

    public final String message;

    public LayoutException(String str) {
        super(str);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
