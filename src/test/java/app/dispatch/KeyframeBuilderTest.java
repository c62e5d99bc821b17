/*
 * A new KeyframeBuilder starts with a 300 ms duration. addKeyframe stores each keyframe under its
 * time in milliseconds, so a second keyframe at 120 replaces the first, and the stored keyframe's
 * easing is linear.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class KeyframeBuilderTest {
    @Test
    public void keyframesAreKeyedByTimeWithLinearEasing() {
        KeyframeBuilder builder = new KeyframeBuilder();
        assertEquals(300, builder.durationMillis);
        builder.addKeyframe(0.2f, 120);
        TransitionConfig last = builder.addKeyframe(0.7f, 120);
        assertSame(last, builder.keyframes.get(120));
        assertEquals(0.7f, last.value);
        // Linear easing returns its input, so 0.35 maps to 0.35.
        assertEquals(0.35f, last.easing.transform(0.35f), 0f);
    }
}
