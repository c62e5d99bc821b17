/*
 * Builds threads through a delegate factory. Each runnable is wrapped in a PriorityRunnable that
 * carries this factory's priority. The Java thread priority of the new thread is derived from
 * ThreadPriorities.thresholds.
 */
package app.concurrent;

import app.tasks.PriorityRunnable;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

  public final int priority;
  public final DelegateThreadFactory delegate;

  public PriorityThreadFactory(final int priority, DelegateThreadFactory delegate) {
    this.priority = priority;
    this.delegate = delegate;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // Map the priority onto a thread priority from 1 to 10
    int osPriority = 10;
    // Scans the thresholds in order and takes the first one the priority reaches, using its index
    // plus one, so a match at index 0 gives priority 1. With no match, the default of 10 stands,
    // which keeps the result within Thread's 1 to 10 range.
    for(int i = 0; i < 10; ++i) {
      if (this.priority >= ThreadPriorities.thresholds[i]) {
        osPriority = i + 1;
        break;
      }
    }

    // The wrap happens before the delegate sees the task, so the delegate's thread runs the
    // PriorityRunnable rather than the bare runnable.
    PriorityRunnable task = new PriorityRunnable(this.priority, runnable);
    Thread thread = delegate.newThread(task);
    thread.setPriority(osPriority);

    return thread;
  }
}
