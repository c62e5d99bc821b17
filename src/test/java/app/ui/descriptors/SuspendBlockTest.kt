/*
 * Runs SuspendBlock cases 0 to 13 and chipSuspendAction against a SuspendSource that records each
 * call only after yielding. The recorded order therefore shows both which source method each case
 * reached and that the block resumed after suspending.
 */
package app.ui.descriptors

import app.config.defaults.SuspendSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class SuspendBlockTest {
    private val calls = ArrayList<String>()
    private val source = object : SuspendSource {
        override suspend fun load(): Any? = record("load")
        override suspend fun refresh(): Any? = record("refresh")
        override suspend fun sync(): Any? = record("sync")
        override suspend fun flush(): Any? = record("flush")
        private suspend fun record(name: String): Any? {
            // The yield forces a real suspension, so a call is recorded only if the caller resumes
            // afterwards.
            yield()
            calls.add(name)
            return name
        }
    }

    @Test
    fun eachCaseRunsItsCallAndResumesAfterItSuspends() {
        // Cases 0 to 3 call load, refresh, sync and flush in turn, and the later cases reuse those
        // four in the order listed.
        val expected = listOf("load", "refresh", "sync", "flush", "load", "sync", "load", "sync", "load", "refresh", "flush", "refresh", "sync", "load")
        // The blocks run on the Default dispatcher, so each resumption after a yield goes through
        // that pool.
        runBlocking(Dispatchers.Default) {
            for (case in 0..13) {
                @Suppress("UNCHECKED_CAST")
                val block = SuspendBlock(source, null, case) as suspend (CoroutineScope) -> Unit
                block(this)
            }
        }
        assertEquals(expected, calls)
    }

    @Test
    fun aChipActionRunsItsCallAndSwallowsCancellation() {
        // Case 3 of the chip action calls flush.
        runBlocking(Dispatchers.Default) { chipSuspendAction(this, source, 3)(Unit) }
        assertEquals(listOf("flush"), calls)

        // Only load is replaced, and it throws CancellationException. Every other method delegates
        // to source.
        val cancelled = object : SuspendSource by source {
            override suspend fun load(): Any? = throw java.util.concurrent.CancellationException()
        }
        runBlocking(Dispatchers.Default) { chipSuspendAction(this, cancelled, 0)(Unit) }
        // The cancellation is swallowed: nothing new is recorded and runBlocking returns normally.
        assertEquals(listOf("flush"), calls)
    }
}
