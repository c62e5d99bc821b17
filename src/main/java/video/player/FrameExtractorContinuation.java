/*
 * Keeps the suspended state of FrameExtractor.extractFrame: a label in state, a
 * MediaMetadataRetriever and the last resumed value. On resume it stores that value, sets the top
 * bit of state and calls extractFrame again, passing itself.
 */
package video.player;

import support.FrameExtractor;

import android.media.MediaMetadataRetriever;

import continuations.Continuation;

import coroutineimpl.ContinuationImpl;

public final class FrameExtractorContinuation extends ContinuationImpl {
   public int state;
   public MediaMetadataRetriever retriever;
   public Object input;


   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Sets the resume flag before re-entering the suspend function.
      this.state |= Integer.MIN_VALUE;
      return FrameExtractor.extractFrame(null, null, this);
   }

   public FrameExtractorContinuation(Continuation completion) {
      super(completion);
   }
}
