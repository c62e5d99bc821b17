/*
 * Drives OutsideTouchListener under Robolectric with a real Dialog that cancels on outside
 * touches, and a root FrameLayout whose android.R.id.content child marks the area that counts as
 * inside. setUp shows the dialog and idles the main looper before any touch, so isShowing reflects
 * the finished show. Each test sends one synthesized MotionEvent through onTouch on root. It then
 * checks the return value, whether the dialog was cancelled, and how many clicks root received.
 * JUnit builds a new instance per test, so clicks always starts at 0.
 */
package app.rendavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {
    private Dialog dialog;
    private FrameLayout root;
    private OutsideTouchListener listener;
    private int clicks;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new Dialog(activity);
        // The explicit 600 by 600 size gives the dialog window an area that the test coordinates
        // can fall into.
        dialog.setContentView(new View(activity), new ViewGroup.LayoutParams(600, 600));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Without idling, the show would not have run when the tests read isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        root = new FrameLayout(activity);
        FrameLayout content = new FrameLayout(activity);
        content.setId(android.R.id.content);
        root.addView(content);
        content.layout(10, 20, 110, 70);
        // Counting root's clicks shows whether the listener performs a click on the view it is
        // handed.
        root.setOnClickListener(v -> clicks++);
        // Content spans x 110..210, y 220..270 once offset by the rect's left/top.
        listener = new OutsideTouchListener(dialog, new Rect(100, 200, 400, 600));
    }

    private boolean touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0, so only the action and the coordinates
        // vary between tests.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        return listener.onTouch(root, event);
    }

    @Test
    public void touchInsideContentIsLeftAlone() {
        // (150, 240) lies within the offset content area, so onTouch returns false, the dialog
        // stays open and no click happens.
        assertFalse(touch(MotionEvent.ACTION_UP, 150, 240));
        assertTrue(dialog.isShowing());
        assertEquals(0, clicks);
    }

    @Test
    public void releaseOutsideContentReachesDialogAsOutsideAndCancelsIt() {
        // Inside the dialog's window, so only an OUTSIDE action (not a plain UP) makes it cancel.
        assertTrue(touch(MotionEvent.ACTION_UP, 50, 50));
        // (50, 50) lies left of and above the offset content, so the release cancels the dialog
        // and root is clicked once.
        assertFalse(dialog.isShowing());
        assertEquals(1, clicks);
    }

    @Test
    public void pressOutsideContentStaysADownThatTheDialogIgnores() {
        // (300, 500) is outside the content, yet a DOWN returns false and leaves the dialog open,
        // while root is still clicked once, so the click does not depend on the action.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 300, 500));
        assertTrue(dialog.isShowing());
        assertEquals(1, clicks);
    }
}
