/*
 * Checks that under Robolectric's SDK level RandomProviderBase.provider returns the platform
 * ThreadLocalRandom.
 */
package app.threadlocals;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadLocalRandom;

@RunWith(RobolectricTestRunner.class)
public class RandomProviderBaseTest {
    @Test
    public void apiLevel34AndUpUsesThePlatformThreadLocalRandom() {
        // Pinning the SDK level makes sure the branch being checked is the one actually taken.
        assertEquals(35, Build.VERSION.SDK_INT);
        assertEquals(ThreadLocalRandom.current(), RandomProviderBase.provider.newRandom());
    }
}
