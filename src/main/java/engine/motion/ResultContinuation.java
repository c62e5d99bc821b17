/*
 * Keeps the resume point and result of a suspended update call on the given ZoomStateHolder. On
 * resumption it stores the result, sets the label's high bit, and calls update on the same holder
 * with null arguments, so the saved state drives the next step.
 */
package engine.motion;

import app.compose.ZoomStateHolder;

public final class ResultContinuation extends suspending.ContinuationImpl {
    public int label;
    public Object result;
    public final ZoomStateHolder holder;

    public ResultContinuation(ZoomStateHolder zoomStateHolder, suspending.ContinuationImpl continuation) {
        super(continuation);
        this.holder = zoomStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.holder.update(null, null, null, this);
    }
}
