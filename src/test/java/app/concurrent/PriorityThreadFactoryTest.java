/*
 * Shows how PriorityThreadFactory turns a nice-style value into a Java thread priority, where a
 * lower nice value gives a higher priority. The thread made by the wrapped factory must still
 * carry the priority and run the given task.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class PriorityThreadFactoryTest {
    private static Thread threadFor(int priority, Runnable task) {
        return new PriorityThreadFactory(priority, Thread::new).newThread(task);
    }

    @Test
    public void niceValueMapsToFirstThresholdItMeets() {
        // Nice values: lowest 19, background 10, default 0, urgent display -8.
        assertEquals(Thread.MIN_PRIORITY, threadFor(19, () -> {}).getPriority());
        assertEquals(4, threadFor(10, () -> {}).getPriority());
        assertEquals(Thread.NORM_PRIORITY, threadFor(0, () -> {}).getPriority());
        // 14 lies between background at 10 and lowest at 19, and must map to 3.
        assertEquals(3, threadFor(14, () -> {}).getPriority());
    }

    @Test
    public void priorityAboveAllThresholdsGetsMaxAndStillRunsTheTask() throws InterruptedException {
        AtomicBoolean ran = new AtomicBoolean();
        // -19 is past every threshold and gets MAX_PRIORITY. join waits at most five seconds, so a
        // task that never runs fails the assert instead of hanging the test.
        Thread thread = threadFor(-19, () -> ran.set(true));
        assertEquals(Thread.MAX_PRIORITY, thread.getPriority());
        thread.start();
        thread.join(5000);
        assertTrue(ran.get());
    }
}
