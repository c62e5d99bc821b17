/*
 * Runs DeferredTargetTask kinds 10 and 8. Kind 10 counts a CountdownTask down: it finishes exactly
 * once at zero and records an IllegalStateException when run again. Kind 8 runs a RunnableSlot's
 * pending runnable once and clears it, so a second run does nothing.
 */
package com.facebook.react.fabric.mounting

import activity.RunnableSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sync.CountdownTask

class MountItemsTest {
    @Test
    fun aCountdownFinishesOnceAtZeroAndRecordsAnErrorPastIt() {
        val task = CountdownTask(2)
        DeferredTargetTask(10, task).run()
        assertEquals(0, task.finished)
        DeferredTargetTask(10, task).run()
        assertEquals(1, task.finished)
        // The third run goes past zero: finished stays at 1, and the error is recorded on the task
        // rather than thrown.
        DeferredTargetTask(10, task).run()
        assertEquals(1, task.finished)
        assertTrue(task.error is IllegalStateException)
    }

    @Test
    fun aPendingSlotRunsItsRunnableOnceAndIsCleared() {
        var runs = 0
        val slot = RunnableSlot(Runnable { runs++ })
        DeferredTargetTask(8, slot).run()
        DeferredTargetTask(8, slot).run()
        assertEquals(1, runs)
        assertNull(slot.pending)
    }
}
