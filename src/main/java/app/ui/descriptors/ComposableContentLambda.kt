/*
 * Adapts one four-argument invoke to several composable content bodies, picked by an index fixed
 * at construction. Each branch casts the arguments to a scope, an item index, a composer and
 * change flags. It then masks the flags, forwards them to a call on the captured receiver and
 * returns Unit.
 */
package app.ui.descriptors

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.carousel.CarouselItemScope
import androidx.compose.runtime.Composer
import app.cache.FunctionDefinition
import app.compose.ComposableScope
import app.image.ComposableLambda
import expo.modules.ui.SnackbarHostProps

/**
 * A receiver of the wrong type for the index is only detected when invoke runs, as a
 * ClassCastException.
 */
internal class ComposableContentLambda(
    private val index: Int,
    private val receiver: Any?
) : ComposableLambda {
    
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (index) {
            0 -> {
                // p1 must be a CarouselItemScope here, or the cast throws ClassCastException.
                val scope = p1 as CarouselItemScope
                val idx = (p2 as Number).toInt()
                // Flags are masked as (changed and 112) or 512, because infix calls bind left to
                // right: for changed = 127, 127 and 112 = 112, then 112 or 512 = 624.
                val composer = p3 as Composer?
                val changed = (p4 as Number).toInt()
                (receiver as ComposableScope).Child(
                    CarouselItemParams(), 
                    idx, composer, changed and 112 or 512
                )
                Unit
            }
            1 -> {
                val scope = p1 as CarouselItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer?
                val changed = (p4 as Number).toInt()
                (receiver as ComposableScope).Child(
                    CarouselItemParams(), 
                    idx, composer, changed and 112 or 512
                )
                Unit
            }
            2 -> {
                val scope = p1 as CarouselItemScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer?
                val changed = (p4 as Number).toInt()
                (receiver as ComposableScope).Child(
                    CarouselItemParams(), 
                    idx, composer, changed and 112 or 512
                )
                Unit
            }
            3 -> {
                // Same forwarding as indices 0 to 2, except that p1 must be a PagerScope.
                val scope = p1 as PagerScope
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer?
                val changed = (p4 as Number).toInt()
                (receiver as ComposableScope).Child(
                    CarouselItemParams(), 
                    idx, composer, changed and 112 or 512
                )
                Unit
            }
            else -> {
                // Every other index, negatives included, lands here, and the receiver must then be
                // a FunctionDefinition.
                val scope = p1 as ComposableScope
                val proxyValue = p2 as SnackbarHostProps
                val composer = p3 as Composer?
                val changed = (p4 as Number).toInt()
                // For changed = 6 the flags become (6 and 112) or ((6 and 14) or 8): 6 and 112 =
                // 0, 6 and 14 = 6, 6 or 8 = 14, so 14 is passed.
                com.bumptech.glide.f_2.c(
                    scope, proxyValue, 
                    receiver as FunctionDefinition, 
                    composer, changed and 112 or (changed and 14 or 8)
                )
                Unit
            }
        }
    }
}
