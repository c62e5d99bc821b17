/*
 * Runs one of two actions on a FullscreenPlayerActivity, chosen by the mode fixed at construction.
 * Mode 0 finishes the activity. Any other mode sets the requested orientation to -1, Android's
 * unspecified orientation. Both return Unit.
 */
package video.player;

import callbacks.ActionCallback;

import expo.modules.video.FullscreenPlayerActivity;

import runtime.Unit;

public final class FullscreenCallback implements ActionCallback {
   public final int mode;
   public final FullscreenPlayerActivity activity;


   public FullscreenCallback(FullscreenPlayerActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int currentMode = this.mode;
      Unit unit = Unit.INSTANCE;
      FullscreenPlayerActivity target = this.activity;
      // Every mode other than 0, not only 1, takes the orientation branch.
      switch(currentMode) {
      case 0: {
         // Only reads the static field; the value is not used.
         int ignored = FullscreenPlayerActivity.s0;
         target.finish();
         return unit;
      }
      default: {
         int ignored = FullscreenPlayerActivity.s0;
         target.setRequestedOrientation(-1);
         return unit;
      }
      }
   }
}
