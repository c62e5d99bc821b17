// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under a renamed package.
package coroutineimpl;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements coroutines.Continuation<Object>, continuations.Continuation<Object> {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    /**
     * Kotlin's own create just throws unless overridden; here it forwards to the continuations
     * overload, wrapping other completions so context and resumeWith pass through.
     */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        if (completion instanceof continuations.Continuation) {
            return create(value, (continuations.Continuation) completion);
        }
        return create(value, new continuations.Continuation() {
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
