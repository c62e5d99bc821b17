package app.ui.descriptors

import android.widget.FrameLayout
import androidx.compose.material3.SwitchCall
import androidx.compose.runtime.Composed
import app.compose.ContentScope
import app.records.RecordConverter
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.state.ObservableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentRenderer2Test {
    private val scope = ContentScope(FrameLayout(RuntimeEnvironment.getApplication()))

    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun theSyncSwitchShowsAndWritesItsSharedState() {
        val isOn = ObservableState("isOn", true)
        val props = RecordConverter.createProps(SyncSwitchPropsDescriptor.descriptor, mapOf("enabled" to false)) as SyncSwitchProps
        props.isOn = isOn
        ContentRenderer2.SYNC_SWITCH.invoke(scope, props)

        val switch = Composed.of("Switch").single() as SwitchCall
        assertTrue(switch.checked)
        assertFalse(switch.enabled)
        switch.onCheckedChange!!(false)
        assertEquals(false, isOn.X.value)
    }

    @Test
    fun withoutSharedStateNothingIsComposed() {
        ContentRenderer2.SYNC_SWITCH.invoke(scope, SyncSwitchProps())
        assertTrue(Composed.log.isEmpty())
    }
}
