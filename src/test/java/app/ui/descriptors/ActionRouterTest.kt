/*
 * Drives ActionRouter, whose first argument picks a behavior, through four of its kinds: a switch
 * toggle, a sheet close, a date-range band drawn on a canvas, and a screen filter. Each test
 * builds the values that kind captures, calls invoke once or more, and checks the side effect or
 * the returned value.
 */
package app.ui.descriptors

import app.config.defaults.PickerColors
import app.config.defaults.RangeSelection
import app.node.ContentDrawing
import app.screens.ActivityState
import app.screens.FragmentWrapper
import app.screens.ScreenFragment
import app.screens.StackContainer
import app.sheets.SheetHandle
import expo.modules.ui.SyncSwitchProps
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import geometry.Offsets
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ActionRouterTest {
    @Test
    fun switchToggleUpdatesStateBeforeTheSyncCallback() {
        val state = ObservableState("isOn", false)
        val seen = ArrayList<Any?>()
        // The callback records both its argument and the value read through state.X at call time.
        // The expected pair shows the state already held the new value when the callback ran.
        val props = SyncSwitchProps().apply { onCheckedChangeSync = WorkletCallback { seen.add(it to state.X.value) } }
        ActionRouter(3, state, props).invoke(true)
        assertEquals(listOf<Any?>(true to true), seen)
    }

    @Test
    fun sheetClosesUnlessTheCompletionCheckSaysNo() {
        var calls = 0
        val sheet = SheetHandle()
        // The third argument is a completion check: returning false keeps the sheet open, and null
        // lets it close. The first callback runs either way, which is why calls ends at 2.
        ActionRouter(16, { calls++ }, { false }).invoke(sheet)
        assertFalse(sheet.closed)
        ActionRouter(16, { calls++ }, null).invoke(sheet)
        assertTrue(sheet.closed)
        assertEquals(2, calls)
    }

    @Test
    fun dateRangeBandSpansFromStartCellMiddleToEndCellMiddle() {
        // 7 cells of 48 px in 350 px leave a 2 px gap per cell; cells are packed (column << 32) | row.
        val scope = ContentDrawing(size = Offsets.of(350f, 300f))
        // Each column takes 350 / 7 = 50 px, so the middle of column 1 is at 75 and the middle of
        // column 3 is at 175. That gives the band its x of 75 and its width of 100.
        val range = RangeSelection(1L shl 32, 3L shl 32, true, true)
        ActionRouter(18, range, PickerColors(42L)).invoke(scope)
        assertEquals("rect" to listOf<Any?>(42L, Offsets.of(75f, 4f), Offsets.of(100f, 40f)), scope.drawn[0])
        // Exactly two draw calls are expected: the band first, then the content on top of it.
        assertEquals("content", scope.drawn.last().first)
        assertEquals(2, scope.drawn.size)
    }

    @Test
    fun screenFilterKeepsOtherLiveScreensAndInactiveOnes() {
        val top = ScreenFragment(ScreenFragment.Screen(ActivityState.ON_TOP))
        val dismissed = ScreenFragment(ScreenFragment.Screen(ActivityState.ON_TOP))
        val inactive = ScreenFragment(ScreenFragment.Screen(ActivityState.INACTIVE))
        val other: FragmentWrapper = ScreenFragment(ScreenFragment.Screen(ActivityState.ON_TOP))
        val topRef = Ref.ObjectRef<Any?>().apply { element = top }
        val stack = StackContainer(listOf<Any?>(dismissed, inactive))
        // Returns true for screens to keep. other is live but not on the stack, and inactive is on
        // the stack but inactive. It returns false for the top screen held in topRef and for
        // dismissed, which is live and on the stack.
        val router = ActionRouter(28, topRef, stack)
        assertEquals(true, router.invoke(other))
        assertEquals(false, router.invoke(top))
        assertEquals(false, router.invoke(dismissed))
        assertEquals(true, router.invoke(inactive))
    }
}
