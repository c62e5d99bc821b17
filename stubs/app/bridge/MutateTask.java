// Stand-in for Compose foundation's MutatorMutex.mutate body; no job runs a mutation.
package app.bridge;

import app.dispatch.MutexAnimator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MutateTask implements Function2<Object, Continuation, Object> {
    public final MutexAnimator animator;
    public final Function1 block;

    public MutateTask(MutexAnimator animator, Function1 block, Continuation completion) {
        this.animator = animator;
        this.block = block;
    }

    /**
     * Always throws here; Compose's mutate takes the mutex, cancelling any lower-priority mutator,
     * and then runs the block.
     */
    @Override
    public Object invoke(Object scope, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
