/*
 * A two-argument suspend lambda that delivers one frame-timing sequence to an observer. invoke
 * uses create to make a fresh copy bound to the given continuation, then runs that copy's body at
 * once. The body builds a FrameTimingSequence from the stored index range, nanosecond bounds and
 * frame bytes, and passes it to observer.onFrameTimingSequence. Because the body contains no
 * suspension point, it finishes in one pass and returns Unit.a.
 */
package app.frametiming;

import app.continuation.Continuation;
import app.coroutine.SuspendLambda;
import app.image.CoroutineUtils;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.scope.CoroutineScope;

import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FrameTimingCollector extends SuspendLambda implements Function2 {

  public final FrameTimingsObserver observer;
  public final int firstIndex;
  public final int lastIndex;
  public final long startNanos;
  public final long endNanos;
  public final byte[] frameData;

  public FrameTimingCollector(
    FrameTimingsObserver observer,
    int firstIndex,
    int lastIndex,
    long startNanos,
    long endNanos,
    byte[] frameData,
    Continuation continuation
  ) {
    // Arity 2 matches Function2: a CoroutineScope followed by a Continuation.
    super(2, continuation);
    this.observer = observer;
    this.firstIndex = firstIndex;
    this.lastIndex = lastIndex;
    this.startNanos = startNanos;
    this.endNanos = endNanos;
    this.frameData = frameData;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // create returns a new instance with the same captured values, so this instance is never run
    // directly through invoke.
    FrameTimingCollector collector = (FrameTimingCollector) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.a;
    // The body never suspends, so its result is always Unit and is not inspected.
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument obj is not used; only the continuation differs between this instance and
    // the copy.
    long endNanos = this.endNanos;
    byte[] data = this.frameData;
    return new FrameTimingCollector(observer, firstIndex, lastIndex, startNanos, endNanos, data, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Runs before the callback, so a failure in the resumed value is raised before any sequence is
    // delivered.
    CoroutineUtils.throwOnFailure(obj);
    Function1 function = observer.onFrameTimingSequence;
    long endNanos = this.endNanos;
    byte[] data = this.frameData;
    int firstIndex = this.firstIndex;
    int lastIndex = this.lastIndex;
    long startNanos = this.startNanos;
    // A new FrameTimingSequence is built on each run from the captured fields and handed to the
    // observer's function.
    function.invoke(new FrameTimingSequence(firstIndex, lastIndex, startNanos, endNanos, data));
    return Unit.a;
  }
}
