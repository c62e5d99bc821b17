package app.ui.compose

import android.widget.FrameLayout
import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import app.compose.ContentScope
import callbacks.ActionCallback
import expo.modules.ui.ModalBottomSheetViewProps
import expo.modules.ui.SurfaceProps
import expo.modules.ui.TooltipBoxViewProps
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl
import tooltips.TooltipConfig

@RunWith(RobolectricTestRunner::class)
class ComposeRestartLambdaTest {
    private val scope = ContentScope(FrameLayout(RuntimeEnvironment.getApplication()))
    private val fn = FunctionDefinition("f", 0)
    private val content = ActionCallback { Composed.record("content", null) }

    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun eachModeReplaysItsComposableWithTheCapturedArguments() {
        val sheet = ModalBottomSheetViewProps()
        val surface = SurfaceProps()
        val tooltipProps = TooltipBoxViewProps()
        val config = TooltipConfig()
        val cases = listOf(
            ComposeRenderLambda(scope, sheet, fn, fn, fn, content, 0, 1) to listOf("ModalBottomSheet" to sheet, "content" to null),
            ComposeSurfaceLambda(0, 1, scope, surface, content, null) to listOf("Surface" to surface, "content" to null),
            ComposeSurfaceLambda(0, 2, scope, tooltipProps, fn, fn) to listOf("TooltipBox" to tooltipProps, "Children" to 0),
            ComposeSurfaceLambda(content, null, config, null, 0) to listOf("Tooltip" to config, "content" to null),
        )
        for ((lambda, expected) in cases) {
            Composed.log.clear()
            lambda.invoke(ComposerImpl(), 0)
            assertEquals(expected, Composed.log.map { (name, value) -> name to ((value as? Pair<*, *>)?.first ?: value) })
        }
    }
}
