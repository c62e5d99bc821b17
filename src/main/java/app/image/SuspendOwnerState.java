/*
 * Continuation state for SuspendingCall.execute. On resume it stores the result and sets the
 * label's high bit to mark re-entry. It then calls execute again with itself, so execute can read
 * that result and label.
 */
package app.image;

import app.net.SuspendingCall;

import errors.InvocationException;

import filesystem.options.OptionException;

import suspending.ContinuationBase;

public final class SuspendOwnerState extends ContinuationBase {
    public final SuspendingCall owner;
    public Object result;
    public int label;

    public SuspendOwnerState(SuspendingCall owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws OptionException, InvocationException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
