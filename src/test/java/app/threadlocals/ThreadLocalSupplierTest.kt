/*
 * Uses ThreadLocalSupplier in two cases. Case 8 gives an HTTP date format written in GMT that
 * parses strictly. Case 5 gives, per thread, a HandlerExecutor on that thread's Looper, or null
 * when the thread has none. The Looper test calls get on the main thread, on a worker that
 * prepares a Looper first, and on a plain thread. It joins each thread before reading what it
 * stored.
 */
package app.threadlocals

import android.os.Looper
import app.executors.HandlerExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ThreadLocalSupplierTest {
    @Test
    fun httpDatesAreWrittenInGmtAndReadStrictly() {
        val format = ThreadLocalSupplier(8).get() as SimpleDateFormat
        // The formatted text ends in GMT whatever the default time zone is.
        assertEquals("Sun, 09 Sep 2001 01:46:40 GMT", format.format(Date(1_000_000_000_000L)))
        // Parsing the same text gives back the exact millisecond value.
        assertEquals(1_000_000_000_000L, format.parse("Sun, 09 Sep 2001 01:46:40 GMT")!!.time)
        // A day beyond the month's length is rejected instead of rolling into the next month.
        assertThrows("a day out of range was accepted", ParseException::class.java) { format.parse("Sun, 31 Sep 2001 01:46:40 GMT") }
    }

    @Test
    fun eachLooperThreadGetsAnExecutorOnItsOwnLooper() {
        val supplier = ThreadLocalSupplier(5)
        val onMain = supplier.get() as HandlerExecutor
        assertSame(Looper.getMainLooper(), onMain.handler.looper)
        var onWorker: HandlerExecutor? = null
        var onPlain: Any? = "unset"
        val worker = Thread {
            // Looper.prepare must run before get, or the worker would get null like the plain
            // thread.
            Looper.prepare()
            onWorker = supplier.get() as HandlerExecutor
        }
        worker.start()
        // Joining before the assertions makes the worker's write to onWorker visible.
        worker.join()
        val plain = Thread { onPlain = supplier.get() }
        plain.start()
        plain.join()
        assertNotSame(Looper.getMainLooper(), onWorker!!.handler.looper)
        // A thread with no Looper gets null.
        assertNull(onPlain)
    }
}
