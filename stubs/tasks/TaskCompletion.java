// Stand-in for Play Services' TaskCompletionSource: completes once with a result, an error or a cancel.
package tasks;

/**
 * Completing only sets these fields; no listeners run, unlike Play Services.
 */
public class TaskCompletion {
    public boolean complete;
    public Object result;
    public Exception exception;
    public boolean canceled;

    public synchronized boolean trySetResult(Object result) {
        if (complete) return false;
        complete = true;
        this.result = result;
        return true;
    }

    public synchronized boolean trySetException(Exception e) {
        if (complete) return false;
        complete = true;
        exception = e;
        return true;
    }

    public synchronized boolean tryCancel() {
        if (complete) return false;
        complete = true;
        canceled = true;
        return true;
    }
}
