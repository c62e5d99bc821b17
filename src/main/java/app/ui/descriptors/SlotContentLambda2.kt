package app.ui.descriptors

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import com.bumptech.glide.e_2
import expo.modules.ui.SlotView
import app.config.defaults.T6

/**
 * Badge content of a BadgedBox: the slot view, or a default badge when there is none.
 */
fun badgeSlotContent(slotView: SlotView?): @Composable BoxScope.() -> Unit = {
  slotView?.let { e_2.K(it) } ?: Badge()
}

/**
 * Content of an expanded full-screen search bar.
 */
fun searchBarSlotContent(slotView: SlotView): @Composable ColumnScope.() -> Unit = {
  b_2.a(CarouselItemParams(), slotView)
}

/**
 * Slot content for lambdas that receive a [T6] argument.
 */
fun argumentSlotContent(slotView: SlotView): @Composable (T6) -> Unit = {
  slotView.Content(CarouselItemParams())
}

/**
 * Content of a dropdown menu; renders nothing when there is no slot view.
 */
fun dropdownMenuSlotContent(slotView: SlotView?): @Composable ColumnScope.() -> Unit = {
  if (slotView != null) {
    // The null check above means a missing slot view renders no menu content at all. There is no
    // fallback, unlike badgeSlotContent, which shows a default Badge.
    slotView.Content(CarouselItemParams())
  }
}
