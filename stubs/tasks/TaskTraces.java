// Stand-in for Jetpack Compose's shared stack trace of a cancelled task.
package tasks;

public final class TaskTraces {
    public static final StackTraceElement[] ELEMENTS = new StackTraceElement[0];

    private TaskTraces() {
    }
}
