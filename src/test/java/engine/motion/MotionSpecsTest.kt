/*
 * Checks which spec MotionSpecs.spec yields as its default for a context: the default decay on
 * ordinary devices, and the friction decay once the package manager reports the leanback feature.
 * The accessor always returns the test application, so only the system feature differs between the
 * two tests.
 */
package engine.motion

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MotionSpecsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val accessor = state.LocalAccessor { context }

    @Test
    fun phonesGetTheDefaultBringIntoViewSpec() {
        assertSame(MotionDefaults.defaultDecay, MotionSpecs.spec.defaultValue(accessor))
    }

    @Test
    fun leanbackDevicesGetThePivotSpec() {
        // The feature is added through the package manager shadow, which only lasts for this test.
        shadowOf(context.packageManager).setSystemFeature("android.software.leanback", true)
        assertSame(MotionSpecs.frictionDecay, MotionSpecs.spec.defaultValue(accessor))
    }
}
