/*
 * Wraps a ColorsProvider in a coroutine body of arity 2. invoke builds a fresh instance through
 * create with the new continuation, then runs its invokeSuspend with Unit, which checks the
 * incoming value and calls ColorsProvider.provideColors on the stored provider. switchId is
 * carried into every copy and decides only the argument cast in invoke and what is returned: id 0
 * returns the provideColors result, while the other ids discard it and return Unit.
 */
package app.textfield;

import continuation.Continuation;

import app.image.CoroutineUtils;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import lang.Unit;

import providers.ColorsProvider;

import scope.CoroutineScope;

import suspend.SuspendFunctionBase;

public final class SuspendLambda extends SuspendFunctionBase implements Function2 {
    public final int switchId;

    public final ColorsProvider value;

    /**
     * switchId should be 0 to 3, since create maps any other value to 3 when copying.
     */
    public SuspendLambda(ColorsProvider provider, Continuation continuation, int p4) {
        this.switchId = p4;
        this.value = provider;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0:
                // Case 0 expects a Unit as its first argument; the other cases expect a
                // CoroutineScope, and a mismatch fails the cast.
                return ((SuspendLambda) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    // The result of invokeSuspend is discarded here, and Unit is returned whatever
                    // provideColors produced.
                    SuspendLambda suspendLambda = (SuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    suspendLambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    SuspendLambda suspendLambda = (SuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    suspendLambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    SuspendLambda suspendLambda = (SuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    suspendLambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        switch (this.switchId) {
            case 0:
                return new SuspendLambda(this.value, p2, 0);
            case 1:
                return new SuspendLambda(this.value, p2, 1);
            case 2:
                return new SuspendLambda(this.value, p2, 2);
            default:
                return new SuspendLambda(this.value, p2, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int i = this.switchId;
        Unit unit = Unit.INSTANCE;
        ColorsProvider value = this.value;
        switch (i) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Every case checks the resume value first and only then calls provideColors.
                    CoroutineUtils.checkResult(p1);
                    return ColorsProvider.provideColors(value);
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoroutineUtils.checkResult(p1);
                    ColorsProvider.provideColors(value);
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoroutineUtils.checkResult(p1);
                    ColorsProvider.provideColors(value);
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CoroutineUtils.checkResult(p1);
                    ColorsProvider.provideColors(value);
                    return unit;
                }
        }
    }
}
