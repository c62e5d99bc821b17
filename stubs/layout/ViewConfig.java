// Stand-in for Media3's pending eligibility update: the task it runs and its cancel.
package layout;

import java.util.concurrent.Future;

public class ViewConfig {
    public static class Task {
        public Future<?> future;
    }

    public Task task = new Task();

    public void cancel() {
        if (task.future != null) task.future.cancel(false);
    }
}
