package app.image;

import coroutines.Continuation;

import errors.InvocationException;

import expo.modules.image.ExpoImageModule;

import filesystem.options.OptionException;

import kotlin.jvm.functions.Function1;

import suspending.ContinuationBase;

/**
 * Resume state for ExpoImageModule.awaitResult; callback, result and label live here across
 * suspensions.
 */
public final class StateMachineState extends ContinuationBase {

    public Function1 callback;

    public Object result;

    public int label;


    public StateMachineState(final Continuation completion) {
        super(completion);
    }


    @Override
    public final Object invokeSuspend(
            final Object result
    ) throws OptionException, InvocationException {
        // Store result and set the resume flag in the label
        this.result = result;
        // The sign bit marks a resume, so awaitResult reads its saved state from this object and
        // not from its null arguments.
        this.label |= Integer.MIN_VALUE;

        // Re-enter the suspend function with null arguments and this continuation
        return ExpoImageModule.awaitResult(
                null,
                null,
                null,
                this
        );
    }
}
