/*
 * FloatSpec.getValue must give the velocity at the end of the duration. A linear tween is used
 * because its speed is the same throughout.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatSpecTest {
    @Test
    public void endVelocityIsVelocityAtDurationEnd() {
        // A linear 100 ms tween from 0 to 100 ends at 100 / 0.1 s = 1000 per second.
        FloatSpec spec = new DelayedTweenSpec(100, 0, f -> f);
        assertEquals(1000f, spec.getValue(0f, 100f, 0f), 0.05f);
    }
}
