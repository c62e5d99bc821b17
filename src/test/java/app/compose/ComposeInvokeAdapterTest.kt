package app.compose

import androidx.compose.runtime.Composed
import app.ui.descriptors.CarouselItemParams
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeInvokeAdapterTest {
    @Test
    fun eachBranchRendersItsTarget() {
        Composed.log.clear()
        val view = ExpoComposeView(RuntimeEnvironment.getApplication())
        val owner = OwnerWrapper()
        val composer = object : app.runtime.Composer {}
        for (branch in 0..2) ComposeInvokeAdapter(view, null, 0, 0, branch).invoke(composer, 0)
        ComposeInvokeAdapter(owner, CarouselItemParams(), 0, 0, 3).invoke(composer, 0)
        assertEquals(
            listOf("ExpoComposeView.f" to view, "ExpoComposeView.g" to view, "ExpoComposeView.h" to view, "OwnerWrapper" to owner),
            Composed.log,
        )
    }
}
