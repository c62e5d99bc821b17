/*
 * Drives ToggleAnimator through FrameClock frames to check a tween from 0 to 100 that repeats
 * forever and plays every other period in reverse. startInfinite wraps a linear 1000 ms tween in a
 * RepeatableSpec and adds an AnimatableState to animator.transitions. It then composes the
 * animator once, after which the tests send frame times in nanoseconds. FrameClock is static, so
 * resetClock restores it after each test, including the duration scale one test sets.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import app.runtime.ComposerImpl;
import app.runtime.FrameClock;

import org.junit.After;
import org.junit.Test;

public class ToggleAnimatorTest {
    private static final long SECOND = 1_000_000_000L;

    @After
    public void resetClock() {
        FrameClock.reset();
    }

    private static AnimatableState startInfinite(ToggleAnimator animator) {
        // The easing maps each fraction to itself, so the value is 100 times the elapsed fraction
        // and can be read straight off the time.
        VectorizedFloatSpec tween = new VectorizedFloatSpec(new DelayedTweenSpec(1000, 0, fraction -> fraction));
        RepeatableSpec repeatable = new RepeatableSpec();
        // This adapter passes value and velocity requests to the tween and reports a delay of 0
        // and a duration of 1000 ms.
        repeatable.baseSpec = new DurationSpec() {
            public int getDelayMillis() { return 0; }
            public int getDurationMillis() { return 1000; }
            public VectorValue getValueAtNanos(long t, VectorValue a, VectorValue b, VectorValue v) { return tween.getValueAtNanos(t, a, b, v); }
            public VectorValue getVectorValue(long t, VectorValue a, VectorValue b, VectorValue v) { return tween.getVectorValue(t, a, b, v); }
        };
        repeatable.data = PlayMode.Reverse;
        repeatable.periodNanos = SECOND;
        repeatable.offsetNanos = 0;
        AnimatableState state = new AnimatableState(animator, 0f, 100f, converter -> repeatable);
        animator.transitions.add(state);
        animator.Content(new ComposerImpl(), 0);
        return state;
    }

    @Test
    public void infiniteReverseRepeatPlaysSecondPeriodBackward() {
        ToggleAnimator animator = new ToggleAnimator();
        AnimatableState state = startInfinite(animator);
        // The first frame sets the start, so play time counts from 5 s and not from zero.
        FrameClock.sendFrame(5 * SECOND);
        // SECOND / 4 * 5 divides first and stays exact in integer nanoseconds: 250,000,000 × 5 =
        // 1,250,000,000.
        FrameClock.sendFrame(5 * SECOND + SECOND / 4 * 5);
        // 1.25 s into a 1 s reversed repeat is 0.75 s of the tween: 75.
        assertEquals(75f, (Float) state.getValue(), 0.01f);
        assertEquals(Boolean.TRUE, animator.isPlaying.getValue());
    }

    @Test
    public void zeroDurationScaleSnapsToTarget() {
        ToggleAnimator animator = new ToggleAnimator();
        AnimatableState state = startInfinite(animator);
        // With a zero scale, the first frame is expected to put the value exactly on the 100 end,
        // with no tolerance.
        FrameClock.durationScale = 0f;
        FrameClock.sendFrame(SECOND);
        assertEquals(100f, (Float) state.getValue(), 0f);
    }
}
