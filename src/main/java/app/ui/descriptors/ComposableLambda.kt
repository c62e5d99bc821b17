/*
 * Implements a two-argument function whose behaviour depends on an integer kind, with one shared
 * instance for each kind from 0 to 6. Kinds 0 to 5 treat the arguments as a Compose Composer and
 * an integer change mask. Kind 6, and any other value, treat them as an RNHostView and a Boolean.
 */
package app.ui.descriptors

import androidx.compose.runtime.Composer
import expo.modules.ui.RNHostView
import app.config.defaults.y_2

class ComposableLambda(@JvmField val kind: Int) : (Any?, Any?) -> Unit {
  companion object {
    @JvmField val first = ComposableLambda(0)
    @JvmField val second = ComposableLambda(1)
    @JvmField val third = ComposableLambda(2)
    @JvmField val fourth = ComposableLambda(3)
    @JvmField val fifth = ComposableLambda(4)
    @JvmField val sixth = ComposableLambda(5)
    @JvmField val seventh = ComposableLambda(6)
  }

  /**
   * For p2 = 6, 6 and 3 is 2, so a skipping composer jumps to the group end. For p2 = 1 the test
   * fails, and kinds 0 to 3 and 5 just return without emitting anything.
   */
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        val composer = p1 as Composer
        // Nothing to emit; skip the group when the inputs are unchanged
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }

      1 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }

      2 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }

      3 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }

      4 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Only kind 4 emits content, and it passes the composer on to this call.
          y_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
        }
      }

      5 -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        }
      }

      else -> {
        val v = p1 as RNHostView
        val b1 = p2 as Boolean
        v.isLayoutRoot = b1
      }
    }
  }
}
