// Stand-in for kotlinx.coroutines' coroutineScope (runs the block in a child scope) and CoroutineScope.cancel.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Object withContext(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * This always throws and ignores every argument, whereas kotlinx.coroutines' launch starts a
     * coroutine and returns its Job.
     */
    public static Object launch(Object scope, Object context, Object start, Object block, int mask) {
        throw new UnsupportedOperationException();
    }
}
