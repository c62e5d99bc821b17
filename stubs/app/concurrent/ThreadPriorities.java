// Stand-in for the platform's table of nice values for Java thread priorities 1..10 (ART's kNiceValues).
package app.concurrent;

public final class ThreadPriorities {
    public static final int[] thresholds = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    private ThreadPriorities() {}
}
