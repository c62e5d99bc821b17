// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under the renamed name SuspendFunctionBase, whose create takes the renamed Continuation.
package suspend;

public abstract class SuspendFunctionBase extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements continuation.Continuation<Object> {
    private final int arity;

    public SuspendFunctionBase(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract continuation.Continuation create(Object value, continuation.Continuation completion);

    /**
     * Kotlin's SuspendLambda leaves create throwing unless overridden; this final one always
     * forwards to the abstract overload with the completion wrapped.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, wrap(completion));
    }

    private static continuation.Continuation wrap(kotlin.coroutines.Continuation completion) {
        if (completion instanceof continuation.Continuation) {
            return (continuation.Continuation) completion;
        }
        return new continuation.Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
