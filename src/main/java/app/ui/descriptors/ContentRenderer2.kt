/*
 * Calls one of three composables on the given scope, chosen by a fixed integer kind. The companion
 * holds one shared instance for each kind.
 */
package app.ui.descriptors

import androidx.compose.runtime.Composable
import app.carousel.HorizontalCenteredHeroCarousel
import app.compose.ContentScope
import app.divider.Divider
import app.functions.ComposableLambda
import expo.modules.ui.DividerProps
import expo.modules.ui.HorizontalCenteredHeroCarouselProps
import expo.modules.ui.SyncSwitchProps
import imagepicker.util.SyncSwitch

// Renders the props of one of three components, chosen by kind.
class ContentRenderer2(@JvmField val kind: Int) : ComposableLambda {
  @Composable
  override fun invoke(scope: ContentScope, props: Any) {
    // Kinds 0 and 1 pick the carousel and the switch. Any other value, such as 2 or 7, falls
    // through to Divider. The props must match the chosen kind, or the cast throws.
    when (kind) {
      0 -> scope.HorizontalCenteredHeroCarousel(props as HorizontalCenteredHeroCarouselProps)
      1 -> scope.SyncSwitch(props as SyncSwitchProps)
      else -> scope.Divider(props as DividerProps)
    }
  }

  companion object {
    val HERO_CAROUSEL = ContentRenderer2(0)
    val SYNC_SWITCH = ContentRenderer2(1)
    val DIVIDER = ContentRenderer2(2)
  }
}
