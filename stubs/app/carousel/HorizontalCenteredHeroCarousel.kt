// Stand-in for Expo UI's HorizontalCenteredHeroCarousel composable: nothing is drawn; the call is recorded in Composed, and Material's carousel composes each child view as an item through the app's ComposableContentLambda 0.
package app.carousel

import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composed
import app.compose.ContentScope
import app.ui.descriptors.ComposableContentLambda
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.HorizontalCenteredHeroCarouselProps

fun ContentScope.HorizontalCenteredHeroCarousel(props: HorizontalCenteredHeroCarouselProps) {
    Composed.record("HorizontalCenteredHeroCarousel", props)
    val item = ComposableContentLambda(0, this)
    // Every child is composed at once, whereas Material's pager-based carousel composes only the
    // items near the viewport.
    for (index in 0 until container.childCount) item.invoke(object : CarouselItemScope {}, index, (view as ExpoComposeView).composer, 0)
}
