// Stand-in for Material's motion behaviour that prepares and restarts its animator.
package motion

import android.animation.Animator

abstract class Behavior(val animator: Animator) {
    abstract fun prepare()
}
