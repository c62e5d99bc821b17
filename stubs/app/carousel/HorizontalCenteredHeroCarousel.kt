// Stand-in for Expo UI's HorizontalCenteredHeroCarousel composable: nothing is drawn; the call is recorded in Composed.
package app.carousel

import androidx.compose.runtime.Composed
import app.compose.ContentScope
import expo.modules.ui.HorizontalCenteredHeroCarouselProps

fun ContentScope.HorizontalCenteredHeroCarousel(props: HorizontalCenteredHeroCarouselProps) {
    Composed.record("HorizontalCenteredHeroCarousel", props)
}
