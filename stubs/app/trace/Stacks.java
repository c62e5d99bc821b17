// Stand-in for kotlinx.coroutines' empty stack trace used by stackless exceptions.
package app.trace;

public final class Stacks {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];

    private Stacks() {
    }
}
