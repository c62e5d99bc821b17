// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under another renamed package: the same class as app.coroutine.SuspendLambda.
package app.suspend;

public abstract class SuspendLambda extends app.coroutine.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
