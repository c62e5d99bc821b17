/*
 * Pairs a pending-value slot with a Mutex, which mutate hands to a MutateTask together with the
 * block.
 */
package app.dispatch;

import app.bridge.MutateTask;
import app.continuation.Continuation;
import app.coroutines.CoroutineBuilders;
import app.sync.Mutex;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class MutexAnimator {
    public final AtomicReference pendingValue = new AtomicReference(null);
    public final Mutex mutex = new Mutex();

    public static Object mutate(MutexAnimator mutexAnimator, Function1 function1, Continuation continuation) {
        DispatchMode mode = DispatchMode.Default;
        // Throws NullPointerException on a null animator before any work starts.
        mutexAnimator.getClass();
        // The MutateTask runs through withContext with the given continuation, and that call's
        // result is returned.
        return CoroutineBuilders.withContext(new MutateTask(mutexAnimator, function1, null), continuation);
    }
}
