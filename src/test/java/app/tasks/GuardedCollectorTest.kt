/*
 * Uses GuardedCollector in two modes, chosen by its last constructor argument, and records what
 * reaches a downstream Recorder. Mode 2 passes a value only when its key differs from the previous
 * key, which is held in a shared ObjectRef. Mode 3 drops values while a suspend predicate holds
 * and then passes everything, using a shared BooleanRef.
 */
package app.tasks

import flow.DistinctFlow
import flow.ValueCollector
import flowinternal.FlowInternals
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import predicates.SuspendPredicate
import kotlin.jvm.internal.Ref

class GuardedCollectorTest {
    private class Recorder : ValueCollector {
        val got = ArrayList<Any?>()

        override suspend fun emit(value: Any?) {
            got.add(value)
        }
    }

    @Test
    fun distinctByKeyPassesOnlyValuesWhoseKeyChanged() = runBlocking {
        val downstream = Recorder()
        // Starting the previous key at FlowInternals.NONE lets the first value through whatever
        // its key.
        val previousKey = Ref.ObjectRef<Any?>().apply { element = FlowInternals.NONE }
        val collector = GuardedCollector(DistinctFlow({ (it as Int) / 10 }, { a, b -> a == b }), previousKey, downstream, 2)
        // Keys are value / 10, so 1, 5, 12, 19, 3 give 0, 0, 1, 1, 0. Only 1, 12 and 3 bring a new
        // key, and 3 passes because it differs from the key just before it.
        for (value in listOf(1, 5, 12, 19, 3)) collector.emit(value)
        assertEquals(listOf(1, 12, 3), downstream.got)
    }

    @Test
    fun dropWhileLetsEveryValueThroughAfterTheFirstFailure() = runBlocking {
        val downstream = Recorder()
        val below3 = object : SuspendPredicate {
            override suspend fun invoke(value: Any?): Any? = (value as Int) < 3
        }
        // The BooleanRef starts false, and once it flips it is never reset.
        val collector = GuardedCollector(Ref.BooleanRef(), downstream, below3, 3)
        // 1 and 2 are below 3 and are dropped, 5 fails the predicate and passes, and the later 1
        // passes even though it is below 3.
        for (value in listOf(1, 2, 5, 1)) collector.emit(value)
        assertEquals(listOf(5, 1), downstream.got)
    }
}
