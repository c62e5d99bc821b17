// Stand-in for Jetpack Compose's shared stack trace of its stackless cancellations.
package app.ui.compose;

public final class StackTraces {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private StackTraces() {
    }
}
