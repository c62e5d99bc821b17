/*
 * Holds the state of a suspended ViewStarter.awaitRelease call, including the pointer scope and
 * event it was using. On resumption it saves the value, marks the label and re-enters awaitRelease
 * with null arguments.
 */
package engine.motion;

public final class SourceContinuation extends suspending.ContinuationImpl {
    public int label;
    public pointer.PointerEvent target;
    public Object result;
    public pointer.PointerEventScope source;

    public SourceContinuation(coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ViewStarter.awaitRelease(null, null, this);
    }
}
