// Stand-in for Compose runtime's composeRuntimeError reporting: logs the message.
package app.runtime;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * Only logs; Compose's composeRuntimeError throws.
     */
    public static void report(String message) {
        android.util.Log.e("ComposeRuntime", message);
    }
}
