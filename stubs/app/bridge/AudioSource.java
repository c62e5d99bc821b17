// Stand-in for Compose animation's InfiniteTransition run loop (the LaunchedEffect block, kind 5): every frame moves each animation to its play time, or snaps it to its target when the duration scale is 0.
package app.bridge;

import app.dispatch.AnimatableState;
import app.dispatch.ToggleAnimator;
import app.runtime.ComposeState;
import app.runtime.FrameClock;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class AudioSource implements Function2 {
    /**
     * Never read in this stub; in Compose's loop, a set tooling override supplies the play time in
     * place of the frame clock.
     */
    public final ComposeState toolingOverride;
    public final ToggleAnimator animator;
    public final int kind;

    public AudioSource(ComposeState toolingOverride, ToggleAnimator animator, kotlin.coroutines.Continuation completion, int kind) {
        this.toolingOverride = toolingOverride;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FrameClock.onEveryFrame(frameTimeNanos -> {
            onFrame((Long) frameTimeNanos);
            return Unit.INSTANCE;
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private void onFrame(long frameTimeNanos) {
        if (animator.lastFrameTimeNanos == Long.MIN_VALUE) {
            animator.lastFrameTimeNanos = frameTimeNanos;
        }
        float scale = FrameClock.durationScale;
        boolean snap = scale == 0.0f;
        long playTimeNanos = snap ? 0L : (long) ((frameTimeNanos - animator.lastFrameTimeNanos) / scale);
        boolean running = false;
        for (int i = 0; i < animator.transitions.size; i++) {
            AnimatableState state = (AnimatableState) animator.transitions.content[i];
            if (snap) {
                state.valueState.setValue(state.targetValue);
                continue;
            }
            state.valueState.setValue(state.animation.getValueFromNanos(playTimeNanos));
            running |= !state.animation.isFinishedFromNanos(playTimeNanos);
        }
        animator.isPlaying.setValue(running);
    }
}
