/*
 * Holds state for two flows, and the constructor used decides which fields mean anything. The
 * four-argument form stores a fullscreen activity, options and callbacks. It derives landscape and
 * portrait flags and a lazily computed ActivityInfo orientation. The owner form backs attach(),
 * which casts activity to SavedStateOwner and options to a function. attach() may run only once,
 * and only while the owner's lifecycle is still INITIALIZED.
 */
package fullscreen

import android.content.pm.ActivityInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import config.Constants
import config.Defaults
import expo.modules.video.FullscreenPlayerActivity
import expo.modules.video.enums.FullscreenOrientation
import expo.modules.video.records.FullscreenOptions
import factories.Factory
import observers.Observer
import state.SavedStateOwner
import util.SharedUtils
import video.player.FullscreenCallback
import java.util.UUID

/**
 * Shared state holder; the constructor used decides which fields are meaningful.
 */
class FullscreenController {
  /**
   * Becomes true only after attach() finishes, and a second attach() is rejected.
   */
  @JvmField var attached: Boolean = false
  @JvmField var onEnter: Any? = null
  @JvmField var landscape: Boolean = false
  @JvmField var onExit: Any? = null
  @JvmField var activity: Any? = null
  @JvmField var options: Any? = null
  @JvmField var portrait: Boolean = false
  @JvmField var targetOrientation: Any? = null

  constructor(
    activity: FullscreenPlayerActivity,
    options: FullscreenOptions,
    onEnter: FullscreenCallback,
    onExit: FullscreenCallback
  ) {
    this.activity = activity
    this.options = options
    this.onEnter = onEnter
    this.onExit = onExit
    // For example, LANDSCAPE_RIGHT gives landscape true and portrait false. An orientation in
    // neither group leaves both flags false.
    landscape = options.orientation == FullscreenOrientation.LANDSCAPE ||
      options.orientation == FullscreenOrientation.LANDSCAPE_LEFT ||
      options.orientation == FullscreenOrientation.LANDSCAPE_RIGHT
    portrait = options.orientation == FullscreenOrientation.PORTRAIT ||
      options.orientation == FullscreenOrientation.PORTRAIT_UP ||
      options.orientation == FullscreenOrientation.PORTRAIT_DOWN
    // Resolved on first use.
    targetOrientation = SharedUtils.createLazy {
      // PORTRAIT_DOWN maps to REVERSE_PORTRAIT. Any value not listed falls to the else branch and
      // becomes plain landscape.
      when (options.orientation) {
        FullscreenOrientation.LANDSCAPE, FullscreenOrientation.LANDSCAPE_LEFT ->
          ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        FullscreenOrientation.LANDSCAPE_RIGHT ->
          ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        FullscreenOrientation.PORTRAIT, FullscreenOrientation.PORTRAIT_UP ->
          ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        FullscreenOrientation.PORTRAIT_DOWN ->
          ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      }
    }
  }

  /**
   * Works only on an instance built with the (owner, onAttach) constructor; the other forms fail
   * the casts below.
   */
  fun attach() {
    val owner: LifecycleOwner = activity as SavedStateOwner
    if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
      throw IllegalStateException("Restarter must be created only during owner's initialization stage")
    }
    // Both checks run before the callback, so a rejected call has no side effects.
    if (attached) {
      throw IllegalStateException("SavedStateRegistry was already attached.")
    }
    @Suppress("UNCHECKED_CAST")
    (options as () -> Unit).invoke()
    owner.lifecycle.addObserver(Observer(0, this))
    // This is set last, so if the callback or addObserver throws, attached stays false.
    attached = true
  }

  constructor(owner: SavedStateOwner, onAttach: () -> Unit) {
    this.activity = owner
    this.options = onAttach
    onEnter = Factory(18)
    onExit = LinkedHashMap<Any?, Any?>()
    // In this form, portrait is simply set to true.
    portrait = true
  }

  /** The form that TaskRunner kind 23 builds lazily from the fullscreen activity's binding. */
  constructor(binding: FullscreenBinding, activity: FullscreenPlayerActivity) {
    this.options = binding
    this.activity = activity
  }

  /**
   * Delegating to the no-arg constructor applies its defaults first; the UUID is then stored in
   * activity.
   */
  constructor(id: UUID) : this() {
    this.activity = id
  }

  constructor() {
    onEnter = Defaults.DEFAULT
    landscape = true
    onExit = Constants.EMPTY
  }

  /**
   * Every field keeps its declared default of false or null.
   */
  constructor(variant: Int)
}
