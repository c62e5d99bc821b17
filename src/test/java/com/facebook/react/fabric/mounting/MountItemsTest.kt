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
        b_2(10, task).run()
        assertEquals(0, task.finished)
        b_2(10, task).run()
        assertEquals(1, task.finished)
        b_2(10, task).run()
        assertEquals(1, task.finished)
        assertTrue(task.error is IllegalStateException)
    }

    @Test
    fun aPendingSlotRunsItsRunnableOnceAndIsCleared() {
        var runs = 0
        val slot = RunnableSlot(Runnable { runs++ })
        b_2(8, slot).run()
        b_2(8, slot).run()
        assertEquals(1, runs)
        assertNull(slot.pending)
    }
}
