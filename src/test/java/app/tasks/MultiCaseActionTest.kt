/*
 * Covers three cases of MultiCaseAction. The lambda form returns peer certificates, but turns
 * SSLPeerUnverifiedException into an empty list and rethrows other errors. Case 17 attaches a
 * StoreOwner's store on every call unless the store is disposed. Case 19 clears a
 * PositionDispatcher's pending value and then dispatches. Robolectric is used as the runner.
 */
package app.tasks

import dispatch.PositionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.StoreOwner
import store.ManagedValuesStore
import javax.net.ssl.SSLPeerUnverifiedException

@RunWith(RobolectricTestRunner::class)
class MultiCaseActionTest {
    @Test
    fun peerCertificatesOfAnUnverifiedPeerAreEmptyAndOtherErrorsPropagate() {
        assertEquals(listOf("cert"), MultiCaseAction { listOf("cert") }.invoke())
        // Only SSLPeerUnverifiedException is mapped to an empty list, and the next line shows an
        // IllegalStateException still escapes.
        assertEquals(emptyList<Any?>(), MultiCaseAction { throw SSLPeerUnverifiedException("no peer") }.invoke())
        assertThrows(IllegalStateException::class.java) { MultiCaseAction { throw IllegalStateException() }.invoke() }
    }

    @Test
    fun storeAttachesOnEachEnterButNeverWhenDisposed() {
        val store = ManagedValuesStore()
        val enter = MultiCaseAction(17, StoreOwner(StoreOwner.Holder(store)))
        enter.invoke()
        // Calling the same action twice attaches twice, so repeated calls are not collapsed.
        enter.invoke()
        assertEquals(2, store.attaches)
        val disposed = ManagedValuesStore().apply { disposed = true }
        MultiCaseAction(17, StoreOwner(StoreOwner.Holder(disposed))).invoke()
        // A disposed store gets no attach at all.
        assertEquals(0, disposed.attaches)
    }

    @Test
    fun positionDispatchClearsPendingFirst() {
        val dispatcher = object : PositionDispatcher() {
            var pendingSeen: Any? = "unset"

            override fun dispatch() {
                // dispatch records pending as it sees it before doing its own work.
                pendingSeen = pending
                super.dispatch()
            }
        }
        dispatcher.pending = Any()
        MultiCaseAction(19, dispatcher).invoke()
        // pending was already null inside dispatch, so case 19 clears it before dispatching, and
        // dispatch ran once.
        assertNull(dispatcher.pendingSeen)
        assertEquals(1, dispatcher.dispatched)
    }
}
