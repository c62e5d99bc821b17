/*
 * Continuation frame for VideoCacheManager.runBatches, holding the owner, the resumed result, a
 * label and a bit field. On resume it stores the result, sets a flag bit and re-enters runBatches
 * with itself as the continuation.
 */
package app.concurrent;

import app.coroutine.ContinuationImpl;
import expo.video.cache.VideoCacheManager;

public final class StateMachineContinuation extends ContinuationImpl {

  public final VideoCacheManager owner;
  public Object result;
  public int label;
  public int bitState;

  public StateMachineContinuation(VideoCacheManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Integer.MIN_VALUE has only the sign bit set, so this sets the top bit and leaves the lower
    // bits of bitState unchanged.
    this.bitState |= Integer.MIN_VALUE;
    return VideoCacheManager.runBatches(this.owner, this);
  }
}
