/*
 * Holds the saved locals and resume point of a suspended ViewStarter.detectGestures call. On
 * resumption invokeSuspend records the result, marks the label, and re-enters detectGestures with
 * null arguments so that the state saved in these fields is used instead.
 */
package engine.motion;

import kotlin.jvm.functions.Function1;

public final class CameraGraphSession extends suspending.ContinuationImpl {
    public Function1 block;
    public Object keys;
    /**
     * The low bits hold the resume point; invokeSuspend sets the sign bit.
     */
    public int label;
    public Object receiver;
    public Object result;
    public Object scope;
    public Object session;
    public Object state;
    public Object target;
    public Object transform;
    public Object value;

    public CameraGraphSession(coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ViewStarter.detectGestures(null, null, null, null, null, null, null, this);
    }
}
