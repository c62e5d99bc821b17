// Stand-in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal) under a renamed package.
package app.coroutine;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements app.continuation.Continuation<Object> {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
