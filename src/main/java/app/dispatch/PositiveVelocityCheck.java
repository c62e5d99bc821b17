/*
 * Suspend lambda that reports whether a float is positive without ever suspending.
 */
package app.dispatch;

import app.continuation.Continuation;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.image.CoroutineUtils;
import app.suspend.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PositiveVelocityCheck extends SuspendLambda implements Function2 {
    public float velocity;

    public PositiveVelocityCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Each call builds a fresh instance through create, so the velocity field is never shared
     * between calls, and then runs that instance at once.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        Continuation cont = (Continuation) continuation;
        return ((PositiveVelocityCheck) create(floatValue, cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PositiveVelocityCheck anonymousClass1 = new PositiveVelocityCheck(2, continuation);
        anonymousClass1.velocity = ((Number) value).floatValue();
        return anonymousClass1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is passed to throwOnFailure before comparing. Zero, negative values and NaN
        // all give false.
        CoroutineUtils.throwOnFailure(result);
        return velocity > 0.0f;
    }
}
