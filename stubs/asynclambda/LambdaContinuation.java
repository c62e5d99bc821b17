// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under a renamed package: create takes the renamed continuation.
package asynclambda;

public abstract class LambdaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements async.Resumable {
    private final int arity;

    public LambdaContinuation(int arity, async.Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public kotlin.coroutines.CoroutineContext getCallerContext() {
        return getContext();
    }

    public async.Resumable create(Object value, async.Resumable completion) {
        throw new UnsupportedOperationException("create(Object, Resumable) has not been overridden");
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        if (completion instanceof async.Resumable) {
            return create(value, (async.Resumable) completion);
        }
        return create(value, new async.Resumable() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
