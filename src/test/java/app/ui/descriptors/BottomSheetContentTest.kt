package app.ui.descriptors

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import app.compose.ContentScope
import app.sheet.ModalBottomSheetCall
import come.ence.world.MainActivity
import expo.modules.ui.ModalBottomSheetViewProps
import js.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import view.events.CaptureRequestBuilder

@RunWith(RobolectricTestRunner::class)
class BottomSheetContentTest {
    @Test
    fun theSheetIsComposedWithItsPropsAndItsDismissReachesJs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = FrameLayout(activity)
        val functions = listOf(FunctionDefinition("show", 0), FunctionDefinition("detent", 1), FunctionDefinition("size", 2))
        val props = ModalBottomSheetViewProps()
        Composed.log.clear()
        BottomSheetContent(CaptureRequestBuilder("onDismissRequest", view, null), functions[0], functions[1], functions[2])
            .renderContent(ContentScope(view), props)

        val sheet = Composed.of("ModalBottomSheet").single() as ModalBottomSheetCall
        assertSame(props, sheet.props)
        assertEquals(functions, sheet.functions)
        sheet.onDismissRequest()
        assertEquals(1, JsHost.current.received("onDismissRequest").size)
    }
}
