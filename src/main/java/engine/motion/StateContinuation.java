/*
 * Holds the state of a suspended ViewStarter.awaitEvent call; on resumption it saves the value,
 * marks the label and re-enters awaitEvent with a null scope.
 */
package engine.motion;

public final class StateContinuation extends suspending.ContinuationImpl {
    public pointer.PointerEventScope source;
    public int label;
    public Object value;

    public StateContinuation(coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into value, where awaitEvent reads it back.
        this.value = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ViewStarter.awaitEvent(null, this);
    }
}
