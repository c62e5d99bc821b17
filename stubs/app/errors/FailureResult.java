// Stand-in for the merged runtime exceptions of the app's libraries, picked by kind.
package app.errors;

public final class FailureResult extends RuntimeException {
    public final int kind;

    public FailureResult(int kind) {
        this.kind = kind;
    }
}
