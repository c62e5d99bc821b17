// Stand-in for the library's runnable that sets the thread's process priority before running its task.
package app.tasks;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable runnable;

    public PriorityRunnable(int priority, Runnable runnable) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            Process.setThreadPriority(priority);
        } catch (Throwable ignored) {
        }
        runnable.run();
    }
}
