/*
 * Wraps a PressScope in a two-argument suspend lambda that, when run, either releases or cancels
 * that scope, selected by an index. invoke builds a fresh copy through create, keeping the same
 * scope and index, runs invokeSuspend on it with Unit and returns Unit. invokeSuspend first
 * rethrows any failure carried in its input and then makes its single call without suspending.
 */
package engine.motion;

import kotlin.jvm.functions.Function2;

import app.image.CoroutineUtils;

public final class ActionLambda extends suspending.SuspendLambda implements Function2 {
    public final PressScope action;
    /**
     * Selects the action: 0, 3 and 6 release the scope, and every other value, including
     * negatives, cancels it.
     */
    public final int index;

    public ActionLambda(PressScope pressScope, coroutines.Continuation continuation, int i) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.index = i;
        this.action = pressScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        async.CoroutineScope coroutineScope = (async.CoroutineScope) obj;
        coroutines.Continuation continuation = (coroutines.Continuation) obj2;
        // Every branch does the same thing; the action is decided later by the index that create
        // copies.
        switch (this.index) {
            case 0:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
            case 1:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
            case 2:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
            case 3:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
            case 4:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
            case 5:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
            case 6:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
            default:
                ((ActionLambda) create(coroutineScope, continuation)).invokeSuspend(stdlib.Unit.INSTANCE);
                return stdlib.Unit.INSTANCE;
        }
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // Copies keep the action and index, except that the default branch stores 7, so an
        // out-of-range index such as 9 becomes 7 and still cancels.
        switch (this.index) {
            case 0:
                return new ActionLambda(this.action, continuation, 0);
            case 1:
                return new ActionLambda(this.action, continuation, 1);
            case 2:
                return new ActionLambda(this.action, continuation, 2);
            case 3:
                return new ActionLambda(this.action, continuation, 3);
            case 4:
                return new ActionLambda(this.action, continuation, 4);
            case 5:
                return new ActionLambda(this.action, continuation, 5);
            case 6:
                return new ActionLambda(this.action, continuation, 6);
            default:
                return new ActionLambda(this.action, continuation, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PressScope pressScope = this.action;
        switch (this.index) {
            case 0:
                // If the resumed value carries a failure it is rethrown here and the scope is left
                // untouched.
                CoroutineUtils.throwOnFailure(obj);
                pressScope.release();
                break;
            case 1:
                CoroutineUtils.throwOnFailure(obj);
                pressScope.cancel();
                break;
            case 2:
                CoroutineUtils.throwOnFailure(obj);
                pressScope.cancel();
                break;
            case 3:
                CoroutineUtils.throwOnFailure(obj);
                pressScope.release();
                break;
            case 4:
                CoroutineUtils.throwOnFailure(obj);
                pressScope.cancel();
                break;
            case 5:
                CoroutineUtils.throwOnFailure(obj);
                pressScope.cancel();
                break;
            case 6:
                CoroutineUtils.throwOnFailure(obj);
                pressScope.release();
                break;
            default:
                CoroutineUtils.throwOnFailure(obj);
                pressScope.cancel();
                break;
        }
        // Returning Unit directly reports completion without any suspension.
        return stdlib.Unit.INSTANCE;
    }
}
