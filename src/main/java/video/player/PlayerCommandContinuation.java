/*
 * Runs one of eighteen fixed player commands on a VideoPlayer as a coroutine body, chosen by
 * caseIndex: 0 to 16 pick specific actions, and any other index falls to the last one. Callers go
 * through invoke, which makes a fresh copy with create and runs invokeSuspend on it with Unit.
 * Commands that read state hand their value back, and the rest return Unit. Several commands act
 * directly on the ExoPlayerInstance in p0, and index 13 detaches listeners and releases it.
 */
package video.player;

import app.image.CoroutineUtils;

import support.KProperty;

import fullscreen.PlayerTracksListener;

import app.media.codec.ExoPlayerInstance;

import analytics.EventDispatcher;

import coroutines.CoroutineScope;

import delegates.PropertyDelegate;

import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.TimeUpdate;

import playback.PlayerObserver;
import playback.TimeUpdateEvent;
import playback.VideoPlayerListener;

import runtime.Unit;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import coroutineimpl.SuspendLambda;

import java.lang.ref.Reference;

import kotlin.jvm.functions.Function2;

public final class PlayerCommandContinuation extends SuspendLambda implements Function2 {
   /**
    * The player every command acts on; copies made by create share it.
    */
   public final VideoPlayer player;
   /**
    * Selects the command. It is carried unchanged into copies, except that create turns any value
    * outside 0 to 16 into 17.
    */
   public final int caseIndex;

   /**
    * The 2 given to the superclass is the lambda's arity, matching the two arguments of invoke.
    */
   public PlayerCommandContinuation(VideoPlayer player, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.player = player;
   }

   /**
    * The casts throw ClassCastException for other argument types. The command then runs on a fresh
    * copy, leaving this instance's own state untouched.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      int index = this.caseIndex;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      Object lambda;
      switch(index) {
      // For this and the other Unit cases, invoke returns Unit whatever invokeSuspend yields.
      case 0:
         lambda = this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      // Indexes 1, 2, 3, 7 and 8 return invokeSuspend's value, so the caller receives the value
      // that was read.
      case 1:
         return ((PlayerCommandContinuation)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((PlayerCommandContinuation)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 3:
         return ((PlayerCommandContinuation)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 4:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 5:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 6:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 7:
         return ((PlayerCommandContinuation)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 8:
         return ((PlayerCommandContinuation)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      case 9:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 10:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 11:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 12:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 13:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 14:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 15:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      case 16:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      // Index 17 and any other value outside 0 to 16 also return Unit.
      default:
         lambda = this.create(coroutineScope, continuation);
         unit = Unit.INSTANCE;
         ((PlayerCommandContinuation)lambda).invokeSuspend(unit);
         return unit;
      }
   }

   /**
    * Ignores value and builds a new instance bound to the same player and the given completion.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.caseIndex) {
      case 0:
         return new PlayerCommandContinuation(this.player, completion, 0);
      case 1:
         return new PlayerCommandContinuation(this.player, completion, 1);
      case 2:
         return new PlayerCommandContinuation(this.player, completion, 2);
      case 3:
         return new PlayerCommandContinuation(this.player, completion, 3);
      case 4:
         return new PlayerCommandContinuation(this.player, completion, 4);
      case 5:
         return new PlayerCommandContinuation(this.player, completion, 5);
      case 6:
         return new PlayerCommandContinuation(this.player, completion, 6);
      case 7:
         return new PlayerCommandContinuation(this.player, completion, 7);
      case 8:
         return new PlayerCommandContinuation(this.player, completion, 8);
      case 9:
         return new PlayerCommandContinuation(this.player, completion, 9);
      case 10:
         return new PlayerCommandContinuation(this.player, completion, 10);
      case 11:
         return new PlayerCommandContinuation(this.player, completion, 11);
      case 12:
         return new PlayerCommandContinuation(this.player, completion, 12);
      case 13:
         return new PlayerCommandContinuation(this.player, completion, 13);
      case 14:
         return new PlayerCommandContinuation(this.player, completion, 14);
      case 15:
         return new PlayerCommandContinuation(this.player, completion, 15);
      case 16:
         return new PlayerCommandContinuation(this.player, completion, 16);
      // Out-of-range indexes become 17: a caseIndex of 25 yields a copy with 17, which
      // invokeSuspend also sends to its default branch.
      default:
         return new PlayerCommandContinuation(this.player, completion, 17);
      }
   }

   /**
    * Each case first passes result to throwOnFailure and then performs its command directly. There
    * is no suspension point in this body.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int index = this.caseIndex;
      switch(index) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         this.player.b0();
         return Unit.INSTANCE;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         return this.player.C();
      }
      case 2: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // playbackState is read only after checkThread; the answer is true only when it equals 1
         // and is boxed on return.
         this.player.p0.checkThread();
         int state = this.player.p0.playbackState;
         boolean idle;
         if(state == 1) {
            idle = true;
         } else {
            idle = false;
         }

         return idle;
      }
      case 3: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // A's double is boxed so the value can travel back through invoke as an Object.
         double value = this.player.A();
         return new Double(value);
      }
      case 4: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         this.player.p0.play();
         return Unit.INSTANCE;
      }
      case 5: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         this.player.p0.pause();
         return Unit.INSTANCE;
      }
      case 6: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Seeks with arguments 5 and 0L, then calls play, so playing follows the seek within one
         // command.
         this.player.p0.seekTo(5, 0L);
         this.player.p0.play();
         return Unit.INSTANCE;
      }
      case 7: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Converts the position from milliseconds to seconds as a float: 2500 ms gives 2.5F.
         float seconds = this.player.p0.getCurrentPosition() / 1000.0F;
         return new Float(seconds);
      }
      case 8: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         return this.player.B();
      }
      case 9: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Passes half of N's value to m0; N of 1.0F sends 0.5F.
         this.player.m0(this.player.N() / 2.0F);
         return Unit.INSTANCE;
      }
      case 10: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Same effect as index 5.
         this.player.p0.pause();
         return Unit.INSTANCE;
      }
      case 11: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Passes the player's stored x0 back to m0.
         this.player.m0(this.player.x0);
         return Unit.INSTANCE;
      }
      case 12: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         this.player.n0.v(false);
         return Unit.INSTANCE;
      }
      case 13: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Teardown runs in a fixed order: the state listener is detached, then Q0 and R0 are
         // removed, and p0 is released last.
         ExoPlayerInstance exoPlayer = this.player.p0;
         VideoPlayerListener listener = this.player.q0;
         // Detach the listener from whichever player it is attached to.
         Reference reference = listener.playerReference;
         // playerReference must not be null, because get is called on it without a guard; a
         // cleared reference returns null and skips c0.
         VideoPlayer owner = (VideoPlayer) reference.get();
         if(owner != null) {
            owner.c0(listener);
         }

         // The reference is read again after c0, so if it has been cleared in between,
         // removeListener is skipped. Both the owner and its p0 must be non-null for the removal
         // to run.
         VideoPlayer currentOwner = (VideoPlayer) reference.get();
         if(currentOwner != null) {
            ExoPlayerInstance ownerPlayer = currentOwner.p0;
            if(ownerPlayer != null) {
               ownerPlayer.removeListener(listener);
            }
         }

         listener.callback = null;
         exoPlayer.removeListener(this.player.Q0);
         PlayerObserver observer = this.player.R0;
         // checkThread runs before the analytics listener set is edited directly.
         exoPlayer.checkThread();
         EventDispatcher dispatcher = exoPlayer.analytics;
         dispatcher.listeners.remove(observer);
         // Release follows every listener removal above.
         exoPlayer.release();
         return Unit.INSTANCE;
      }
      case 14: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Builds one snapshot: position in seconds as a double (1500 ms gives 1.5), then the
         // results of C, B and A, sent through f0 inside a TimeUpdateEvent.
         TimeUpdate update = new TimeUpdate((double)this.player.p0.getCurrentPosition() / 1000.0D, this.player.C(), this.player.B(), this.player.A());
         this.player.f0(new TimeUpdateEvent(update));
         return Unit.INSTANCE;
      }
      case 15: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Reads the object stored under property 5 of S0 through H0 and keeps its speed as the
         // first argument. The second is 1.0F when B0 is set: speed 2.0F gives (2.0F, 1.0F) with
         // B0 true and (2.0F, 2.0F) otherwise. The new object replaces the old one under the same
         // property.
         PropertyDelegate delegate = this.player.H0;
         KProperty[] properties = VideoPlayer.S0;
         float speed = ((PlayerTracksListener)delegate.getValue(properties[5])).speed;
         float second;
         if(this.player.B0) {
            second = 1.0F;
         } else {
            second = speed;
         }

         PlayerTracksListener parameters = new PlayerTracksListener(speed, second);
         delegate.setValue(properties[5], parameters);
         return Unit.INSTANCE;
      }
      case 16: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Applies N0 to this player.
         this.player.N0.applyToPlayer(this.player);
         return Unit.INSTANCE;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         CoroutineUtils.throwOnFailure(result);
         // Applies M0 to this player; index 17 and every out-of-range index end here.
         this.player.M0.applyToPlayer(this.player);
         return Unit.INSTANCE;
      }
      }
   }
}
