// Stand-in for the library's thread factory that PriorityThreadFactory hands its wrapped task to.
package app.concurrent;

public interface DelegateThreadFactory {
    Thread newThread(Runnable runnable);
}
