/*
 * Tests three behaviours of DisposableAction chosen by its leading argument. With 0 it removes one
 * animation from a ToggleAnimator's infinite transition. With 4 it removes a view's insets and
 * attach listeners once the holder's count reaches zero. With 6 it cancels a press still held in a
 * state. FrameClock is shared static state, so the @After hook resets it between tests.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.core.view.I_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import app.capture.CaptureCallback;
import app.interaction.PressCallback;
import app.interaction.PressEvent;
import app.interaction.PressedState;
import app.runtime.ComposeState;
import app.runtime.ComposerImpl;
import app.runtime.FrameClock;
import app.runtime.StateFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisposableActionTest {
    /**
     * One second in nanoseconds, the unit that sendFrame takes.
     */
    private static final long SECOND = 1_000_000_000L;

    @After
    public void resetClock() {
        FrameClock.reset();
    }

    private static AnimatableState linear(ToggleAnimator animator) {
        // A linear 1000 ms tween from 0 to 100. It is added to the animator's transitions so the
        // animator drives it.
        AnimatableState state = new AnimatableState(animator, 0f, 100f,
                converter -> new VectorizedFloatSpec(new DelayedTweenSpec(1000, 0, fraction -> fraction)));
        animator.transitions.add(state);
        return state;
    }

    @Test
    public void disposedAnimationStopsFollowingTheInfiniteTransition() {
        ToggleAnimator animator = new ToggleAnimator();
        AnimatableState kept = linear(animator);
        AnimatableState dropped = linear(animator);
        // Composing starts the animator, and the first frame at one second marks the start of the
        // tween.
        animator.Content(new ComposerImpl(), 0);
        FrameClock.sendFrame(SECOND);
        // dropped is disposed between the two frames. It keeps its value of 0, while kept advances
        // to 25 a quarter second later.
        new DisposableAction(0, animator, dropped).dispose();
        FrameClock.sendFrame(SECOND + SECOND / 4);
        // 0.25 s into a 1 s linear tween from 0 to 100.
        assertEquals(25f, (Float) kept.getValue(), 0.01f);
        assertEquals(0f, (Float) dropped.getValue(), 0f);
    }

    @Test
    public void insetsListenersLeaveTheViewOnlyWithTheLastReader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        int[] applied = new int[1];
        int[] attached = new int[1];
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                attached[0]++;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        // Registers an insets listener that counts how often insets reach the view.
        I_2.c(view, (OnApplyWindowInsetsListener) (v, insets) -> {
            applied[0]++;
            return insets;
        });
        view.addOnAttachStateChangeListener(listener);
        CaptureCallback holder = new CaptureCallback(listener);
        // Two users share the view. Each dispose lowers the count, and only the dispose that
        // brings it to 0 removes the listeners.
        holder.count = 2;
        DisposableAction action = new DisposableAction(4, holder, view);
        WindowInsets insets = new WindowInsets.Builder().build();

        action.dispose();
        view.dispatchApplyWindowInsets(insets);
        // After the first dispose the count is still 1, so the insets listener runs once.
        assertEquals(1, applied[0]);

        action.dispose();
        view.dispatchApplyWindowInsets(insets);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
        // After the second dispose, neither the insets listener nor the attach listener fires,
        // even when the view is attached to the window.
        assertEquals(1, applied[0]);
        assertEquals(0, attached[0]);
        assertEquals(0, holder.count);
    }

    @Test
    public void disposeCancelsAnOutstandingPressOnlyOnce() {
        ComposeState pressed = (ComposeState) StateFactory.create(null);
        PressedState press = new PressedState();
        pressed.setValue(press);
        List<PressEvent> emitted = new ArrayList<>();
        // The callback collects PressEvents. The first dispose emits one for the held press and
        // clears the state, so the second dispose finds nothing to cancel.
        DisposableAction action = new DisposableAction(6, pressed, (PressCallback) emitted::add);

        action.dispose();
        action.dispose();

        assertEquals(1, emitted.size());
        assertSame(press, emitted.get(0).press);
        assertNull(pressed.getValue());
    }
}
