/*
 * Applies window insets to one of several targets, with kind choosing the target type. Kind 0
 * returns CONSUMED, so the insets stop there. Kind 2 returns whatever WindowsInsetsManager.b gives
 * back. All other kinds pass the insets through unchanged after updating their target.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.camera.Module
import com.facebook.react.bridge.WritableNativeMap
import com.swmansion.reanimated.keyboard.WindowsInsetsManager
import metrics.Metrics
import ui.Handler2
import util.SharedUtils

class InsetsListener(
  @JvmField val kind: Int,
  @JvmField val target: Any?
) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    when (kind) {
      0 -> {
        val holder = target as InsetsHolder
        val ins = insets.getInsets(647)
        val wrapper = holder.stateWrapper
        // With a state wrapper, the four sides are converted by SharedUtils.toDp and pushed as a
        // map.
        if (wrapper != null) {
          val map = WritableNativeMap().apply {
            putDouble("left", SharedUtils.toDp(ins.left).toDouble())
            putDouble("top", SharedUtils.toDp(ins.top).toDouble())
            putDouble("bottom", SharedUtils.toDp(ins.bottom).toDouble())
            putDouble("right", SharedUtils.toDp(ins.right).toDouble())
          }
          wrapper.updateState(map)
        } else {
          // State wrapper not ready yet
          val ctx = holder.context
          // Without a wrapper, the raw insets are handed to holder.setInsets on the native modules
          // queue thread.
          ctx.runOnNativeModulesQueueThread(Runnable { holder.setInsets(ins, ctx) })
        }
        return WindowInsetsCompat.CONSUMED
      }

      1 -> {
        val view = target as View
        val systemInsets = insets.getInsets(
          WindowInsetsCompat.Type.statusBars()
            or WindowInsetsCompat.Type.displayCutout()
        )
        // The combined mask gives the larger top of status bars and display cutout. For example,
        // status bar 63 px and cutout 80 px set height to 80.
        view.updateLayoutParams { height = systemInsets.top }
        return insets
      }

      2 -> return WindowsInsetsManager.b(target as WindowsInsetsManager, v, insets)

      3 -> {
        val handler = target as Handler2
        handler.handleInsets(insets)
        return insets
      }

      4 -> {
        val module = target as Module
        module.onApplyInsets(insets)
        return insets
      }

      else -> {
        // This branch handles kind 5 and above. Both edges are written before refresh() so it
        // reads a consistent pair.
        val metrics = target as Metrics
        metrics.top = insets.getInsets(647).top
        metrics.bottom = insets.getInsets(647).bottom
        metrics.refresh()
        return insets
      }
    }
  }
}
