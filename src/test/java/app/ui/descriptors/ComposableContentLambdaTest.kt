package app.ui.descriptors

import android.widget.FrameLayout
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composed
import app.cache.FunctionDefinition
import app.compose.ContentScope
import expo.modules.ui.RNHostView
import expo.modules.ui.SnackbarHostProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.ComposerImpl

@RunWith(RobolectricTestRunner::class)
class ComposableContentLambdaTest {
    private val scope = ContentScope(FrameLayout(RuntimeEnvironment.getApplication()))

    @Before
    fun clear() = Composed.log.clear()

    @Test
    fun aCarouselItemComposesTheChildAtItsIndexAndOtherIndexesTheSnackbarHost() {
        val item = object : CarouselItemScope {}
        ComposableContentLambda(0, scope).invoke(item, 2, ComposerImpl(), 0)
        val props = SnackbarHostProps()
        ComposableContentLambda(4, FunctionDefinition("showSnackbar", 0)).invoke(scope, props, ComposerImpl(), 0)
        assertEquals(listOf("Child" to 2, "SnackbarHost" to props), Composed.log)
    }

    @Test
    fun onlyKindFourEmitsContentAndTheLastKindSetsTheHostViewLayoutRoot() {
        for (kind in 0..5) ComposableLambda(kind).invoke(ComposerImpl(), 0)
        assertEquals(listOf("y_2"), Composed.log.map { it.first })
        val host = RNHostView(RuntimeEnvironment.getApplication())
        ComposableLambda.seventh.invoke(host, true)
        assertTrue(host.isLayoutRoot)
    }
}
