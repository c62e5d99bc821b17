// Stand-in for AndroidX SwipeRefreshLayout's scale-animated spinner host: the current animation and the spinner view it runs on.
package refresh

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

open class AnimatedModule(context: Context) : FrameLayout(context) {
    class SpinnerView(context: Context) : View(context) {
        var currentAnimation: Animation? = null

        override fun startAnimation(animation: Animation?) {
            currentAnimation = animation
            super.startAnimation(animation)
        }
    }

    lateinit var moduleAnimation: ModuleAnimation
    val contentView = SpinnerView(context).also { addView(it) }
}

class ModuleAnimation(val owner: AnimatedModule, val kind: Int) : Animation()
